package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.manager.DeviceManager2
import java.io.File

/** Coroutine body that hands the firmware file at [firstFile] to the device manager. */
class FirmwareFileSyncCoroutine(private val firstFile: File) {
    suspend fun run() {
        // Only the path string is passed on.
        DeviceManager2.instance.syncFile(firstFile.path)
    }
}
