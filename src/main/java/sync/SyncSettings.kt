package sync

import com.dradanor.db.model.GoogleDirveSynModel
import data.RealmHolder
import io.realm.kotlin.ext.query

/**
 * The Drive sync settings, kept in the stored GoogleDirveSynModel: account is the signed-in name,
 * id the sync frequency index, sync the automatic-sync flag, lastSyncTime the last sync (ms).
 * DriveAccountQuery reads them as drive.DriveManager.
 */
class SyncSettings(val kind: Int) {

    /** The stored settings model, as the Drive screen reads it. */
    fun getSyncModel(): GoogleDirveSynModel = current()

    /** The stored sync frequency index (DriveAccountQuery type 0). */
    fun loadSyncState(): Int = current().id

    /** The stored account name (DriveAccountQuery type 1). */
    fun loadAccountName(): String? = current().account

    /** The stored automatic-sync flag (DriveAccountQuery's other types). */
    fun loadSyncSettings(): Boolean = current().sync

    companion object {
        private val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SyncSettings(4) }

        @JvmStatic
        fun getInstance(): SyncSettings = shared

        /** The first stored settings, or unsaved defaults when none is stored yet. */
        @JvmStatic
        fun current(): GoogleDirveSynModel =
            RealmHolder.db.query<GoogleDirveSynModel>().first().find() ?: GoogleDirveSynModel()
    }
}
