/*
 * Holds the task callback, the JSON MIME type and a single-thread executor, so work submitted to
 * it runs one task at a time in submission order.
 */
package com.dradanor.orunningplus.function.googleDrive

import callbacks.DriveTaskCallback
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * description : JSON 文件上传器
 */
class JsonDriveUploader(@JvmField val callback: DriveTaskCallback) {

    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmField
    val mimeType = "application/json"
}
