/*
 * Reads all logs off the main thread through QueryLogsCoroutine, then passes them to the export
 * adapter on the caller's dispatcher.
 */
package com.dradanor.orunningplus.function.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadExportDataCoroutine(private val appDateExportAdapter: AppDateExportAdapter) {
    suspend fun run() {
        val logs = withContext(Dispatchers.IO) { QueryLogsCoroutine().run() }
        appDateExportAdapter.setNewData(logs)
    }
}
