package com.dradanor.orunningplus.realmUpdate

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils

/**
 * Moves the legacy Realm Java tables into the Kotlin database in the background, once, on an
 * install that had them (not a first start): each RealmMigrationWriter kind copies one table
 * (kind 9 is the heart-rate query filter, not a table). "is_realm_kotlin_sync" marks it done.
 */
class DatabaseWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        if (SpUtils.getBoolean("IS_FIRST", true) || SpUtils.getBoolean("is_realm_kotlin_sync", false)) {
            return Result.success()
        }
        return try {
            val migrator = RealmMigrator()
            for (kind in 0..17) {
                if (kind == 9) continue
                migrator.realm.writeBlocking(RealmMigrationWriter(migrator, kind))
            }
            SpUtils.put(true, "is_realm_kotlin_sync")
            Result.success()
        } catch (e: Exception) {
            LogUtils.error("RealmDB", "legacy database migration failed: $e")
            Result.failure()
        }
    }
}
