package com.dradanor.orunningplus.function.firmware

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for a retried transfer: the firmware downloaded before goes to the watch again.
 */
class FragmentClickListener(private val activity: FirmwareUpdateActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = activity.downloadedFilePath
        if (path.isNotEmpty()) {
            DownloadCoroutine(path, null).invoke(scope)
        }
    }
}
