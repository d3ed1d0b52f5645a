package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.manager.DeviceManager2
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that hands the downloaded firmware file at [path] to the watch's manager. */
class DownloadCoroutine(private val path: String, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeviceManager2.instance.syncFile(path)
    }
}
