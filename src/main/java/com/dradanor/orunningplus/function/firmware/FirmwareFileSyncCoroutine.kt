package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.manager.DeviceManager2
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Coroutine body that hands the firmware file at [firstFile] to the device manager. */
class FirmwareFileSyncCoroutine(private val firstFile: File) : suspend (CoroutineScope) -> Unit {

    /** The file by its path, as the firmware screen resumes an unfinished update with it. */
    constructor(path: String, unused: Any?) : this(File(path))

    /** Run as a coroutine body (launch(block = ...)). */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // Only the path string is passed on.
        DeviceManager2.instance.syncFile(firstFile.path)
    }
}
