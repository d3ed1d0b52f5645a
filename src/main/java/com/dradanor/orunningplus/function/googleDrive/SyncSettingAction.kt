package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import sync.SyncSettings

/**
 * Reads one Drive sync setting from the first stored GoogleDirveSynModel: type 0 the frequency
 * index, 1 the account name, any other type the automatic-sync flag. Unstored settings read as
 * 0, "" and false.
 */
class SyncSettingAction(val settings: SyncSettings, val type: Int) : (MutableRealm) -> Any {
    override fun invoke(realm: MutableRealm): Any {
        val model = realm.query<GoogleDirveSynModel>().first().find() ?: GoogleDirveSynModel()
        return when (type) {
            0 -> model.id
            1 -> model.account
            else -> model.sync
        }
    }
}
