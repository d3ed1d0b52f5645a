package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.manager.DeviceManager2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands the downloaded firmware file at [path] to the watch's manager, whose
 * updateFirmware runs the watch's DFU (its progress comes back as FIRMWARE_UPDATE_PROGRESS).
 */
class DownloadCoroutine(private val path: String, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeviceManager2.instance.syncFilePath = path
        val manager = DeviceManager2.instance.deviceOperation ?: return
        manager.updateFirmware(path)
    }
}
