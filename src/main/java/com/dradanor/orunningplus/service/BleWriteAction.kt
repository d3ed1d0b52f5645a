/*
 * The body of a Realm write transaction, with an integer type choosing what it does. Types 0 and 2
 * insert a FirmwareUpdateTimeModel stamped with the device MAC and the current time. Type 1 reads
 * the Google Drive sync settings and, if they are enabled, reschedules service.syncTimer. Any
 * other type inserts a record with checked set to false. It returns the inserted object, Unit, or
 * null when no sync settings exist.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTimerTask
import com.dradanor.orunningplus.manager.HealthDataCallback
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date
import java.util.Timer

/**
 * Implementing (MutableRealm) -> Any? lets an instance be passed directly to writeBlocking.
 */
internal class BleWriteAction(private val service: BleService, private val type: Int) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        return when (type) {
            0 -> realm.copyToRealm(FirmwareUpdateTimeModel().apply {
                mac = service.deviceInfo.mac
                timestamp = DateUtils.currentTime()
            })
            1 -> {
                // first().find() gives null when no settings row exists, and that sends the branch
                // to its null result.
                val googleDriveSyn = realm.query<GoogleDirveSynModel>().first().find()
                LogUtils.c("googleDriveSync = googleDriveSyn  $googleDriveSyn")
                if (googleDriveSyn != null) {
                    val frequency = googleDriveSyn.frequency
                    if (googleDriveSyn.enabled) {
                        val lastSyncDate = Date(googleDriveSyn.lastSyncTime)
                        // sync period in milliseconds (3600000 per hour)
                        val period = when (frequency) {
                            // Frequency 1 means 7 hours (25,200,000 ms), 2 means 30 hours, and any
                            // other value means 3 hours (10,800,000 ms).
                            1 -> 3600000L * 7L
                            2 -> 3600000L * 30L
                            else -> 3600000L * 3L
                        }
                        LogUtils.e("googleDriveSync: period = $period")
                        val elapsed = System.currentTimeMillis() - lastSyncDate.time
                        // With a 3-hour period and a last sync 1 hour ago, elapsed is 3,600,000
                        // and delay is 7,200,000 ms. An overdue sync fires after 1 ms. If elapsed
                        // equals the period exactly, the delay is 0.
                        val delay = if (elapsed > period) 1L else period - elapsed
                        LogUtils.e("googleDriveSync: = delay = $delay")
                        // restart the periodic Google Drive sync timer
                        val syncTimer = service.syncTimer
                        val callback = HealthDataCallback(20)
                        syncTimer.cancel()
                        // The Timer and task are replaced under the holder's lock, so code that
                        // locks on syncTimer sees them change together.
                        synchronized(syncTimer) {
                            syncTimer.timer = Timer()
                            val task = ClockFaceTimerTask(callback, 2)
                            // schedule(task, delay, period) runs the task first after delay, then
                            // repeats it at a fixed delay of period ms.
                            syncTimer.task = task
                            (syncTimer.timer as Timer).schedule(task, delay, period)
                        }
                    }
                    // Unit marks that a settings record exists, whether or not it is enabled, as
                    // distinct from null.
                    Unit
                } else {
                    null
                }
            }
            2 -> realm.copyToRealm(FirmwareUpdateTimeModel().apply {
                mac = service.deviceInfo.mac
                timestamp = DateUtils.currentTime()
            })
            else -> realm.copyToRealm(FirmwareUpdateTimeModel().apply {
                mac = service.deviceInfo.mac
                // No timestamp is set here; only the MAC and checked = false are written.
                this.checked = false
            })
        }
    }
}
