package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Run in a database write once the records are on the Drive (DriveSyncCallback's last kind): keeps
 * the time of the sync in the stored GoogleDirveSynModel, which the Drive screen shows.
 */
class DriveDownloadAction(val helper: DriveSyncHelper) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val model = realm.query<GoogleDirveSynModel>().first().find() ?: realm.copyToRealm(GoogleDirveSynModel())
        model.lastSyncTime = System.currentTimeMillis()
    }
}
