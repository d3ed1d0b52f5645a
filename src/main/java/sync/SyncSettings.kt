package sync

import com.dradanor.db.model.GoogleDirveSynModel
import data.RealmHolder
import io.realm.kotlin.ext.query

/**
 * The Drive sync settings, kept in the stored GoogleDirveSynModel: account is the signed-in name,
 * id the sync frequency index, sync the automatic-sync flag, lastSyncTime the last sync (ms).
 */
class SyncSettings(val kind: Int) {

    /** The stored settings model, as the Drive screen reads it. */
    fun getSyncModel(): GoogleDirveSynModel = current()

    companion object {
        /** The first stored settings, or unsaved defaults when none is stored yet. */
        @JvmStatic
        fun current(): GoogleDirveSynModel =
            RealmHolder.db.query<GoogleDirveSynModel>().first().find() ?: GoogleDirveSynModel()
    }
}
