/*
 * A WorkManager job that asks the device manager's operation view to sync AGPS. It does nothing
 * when no view is set and ignores any exception.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class SyncAgpsWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val connectState = ServiceLocator.getDeviceManager()
        runCatching {
            connectState.operationView?.syncAgps()
        }

        // Always reports success, so WorkManager never retries a failed sync.
        return Result.success()
    }
}
