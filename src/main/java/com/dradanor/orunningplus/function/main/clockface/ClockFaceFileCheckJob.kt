package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.manager.DeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File

/** Waits briefly, then hands the first dial file's path to the device manager. */
class ClockFaceFileCheckJob(private val firstFile: File) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The 100 ms delay is cancellable. If the scope is cancelled first, the file is never
        // sent.
        delay(100)
        DeviceManager.getInstance().sendDialFile(firstFile.path)
    }
}
