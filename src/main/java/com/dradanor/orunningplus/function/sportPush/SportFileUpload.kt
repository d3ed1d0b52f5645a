package com.dradanor.orunningplus.function.sportPush

import com.dradanor.orunningplus.utils.FileUtils
import com.dradanor.orunningplus.utils.LogUtils
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Pushes an unzipped sport file to a FitCloud watch, in the screen's scope. The FitCloud stand-in
 * watch has no sport-file slot, so the file is read and its push logged.
 */
class SportFileUpload(val file: File, val completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bytes = FileUtils.readBytes(file.path)
        LogUtils.info("推送运动文件：${file.path} ${bytes?.size ?: 0}")
    }
}
