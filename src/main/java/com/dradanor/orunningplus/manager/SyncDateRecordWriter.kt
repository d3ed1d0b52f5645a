/*
 * Keeps a per-mac SyncDateRecordModel whose lastSyncTime holds epoch milliseconds, as a Realm
 * write block. In both modes, a null model with a non-empty mac inserts a fresh record. Otherwise
 * mode 0 refreshes the passed record in place. Every other mode deletes all stored records for the
 * mac and inserts one new record.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SyncDateRecordModel
import io.realm.kotlin.MutableRealm
import java.util.Date

class SyncDateRecordWriter(val model: SyncDateRecordModel?, val mac: String, val mode : Int) :
    (MutableRealm) -> Any?  {

    override fun invoke(scope: MutableRealm): Any? {
        return when (mode) {
            0 -> {
                // A null model with an empty mac falls into the else branch. There model?.let
                // yields null, so nothing is written and the block returns null.
                if (model == null && mac.isNotEmpty()) {
                    SyncDateRecordModel().apply {
                        mac = this@SyncDateRecordWriter.mac
                        lastSyncTime = Date().time
                    }.let { r: SyncDateRecordModel ->
                        scope.copyToRealm(r)
                    }
                } else {
                    // Only an existing record gets its sync time refreshed
                    model?.let { scope.findLatest(it) }?.let {
                        // findLatest gives this transaction's live copy. If the record was
                        // deleted, it returns null, nothing is changed and the block returns null.
                        it.lastSyncTime = Date().time
                        // Returning Unit lets the caller tell a refreshed record (Unit) from a
                        // missing one (null).
                        Unit
                    }
                }
            }
            else -> {
                if (model == null && mac.isNotEmpty()) {
                    SyncDateRecordModel().apply {
                        mac = this@SyncDateRecordWriter.mac
                        lastSyncTime = Date().time
                    }.let {
                        scope.copyToRealm(it)
                    }
                } else {
                    // Replace every stored record of this mac with a fresh one
                    val liveRecord = scope.query(SyncDateRecordModel::class, "mac == $0", mac).find()
                    // Deleting first leaves exactly one record for the mac after the insert. The
                    // passed model is only checked for null and never read.
                    scope.delete(liveRecord)
                    SyncDateRecordModel().apply {
                        mac = this@SyncDateRecordWriter.mac
                        lastSyncTime = Date().time
                    }.let {
                        scope.copyToRealm(it)
                    }
                }
            }
        }
    }
}
