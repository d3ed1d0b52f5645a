/*
 * Runs the update prompt's buttons. Start disables the check button, then passes a local firmware
 * path straight to the activity, or first downloads an http one into the cache on the IO
 * dispatcher. A failed download turns the button back on and posts a network error, and Cancel
 * turns it back on too.
 */
package com.dradanor.orunningplus.function.firmware

import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.view.CommonDialog
import event.EventMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * The "new firmware" prompt: Start sends the firmware — the file picked on the phone
 * ([isFileSelect]) at once, else the one at [filePath] once it is downloaded (the download's
 * start, percent and failure go out as FIRMWARE_DOWNLOAD_FILE_START, FIRMWARE_DOWNLOAD_PROGRESS
 * and FIRMWARE_NETWORK_ERROR).
 */
class FirmwareDialogListener(
    private val activity: FirmwareUpdateActivity,
    private val filePath: String?,
    private val isFileSelect: Boolean
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        activity.mBind.btnCheckUpdate.isEnabled = false
        if (filePath.isNullOrEmpty()) return
        activity.shouldDownload = true
        // A picked file, or any path not starting with "http", is treated as already on the phone.
        if (isFileSelect || !filePath.startsWith("http")) {
            activity.onFirmwareDownloaded(filePath)
            return
        }
        activity.lifecycleScope.launch {
            // runCatching turns every download failure, whether a non-success HTTP code from check
            // or an IO error, into null, so one branch handles them all.
            val file = withContext(Dispatchers.IO) { runCatching { download(filePath) }.getOrNull() }
            if (file != null) {
                activity.onFirmwareDownloaded(file.path)
            } else {
                activity.mBind.btnCheckUpdate.isEnabled = true
                EventBus.getDefault().post(EventMessage("FIRMWARE_NETWORK_ERROR", null))
            }
        }
    }

    /** Fetches the package into the app's cache, telling the screen the percent done. */
    private fun download(url: String): File {
        EventBus.getDefault().post(EventMessage("FIRMWARE_DOWNLOAD_FILE_START", null))
        // The name is the URL's last segment, so ".../fw_1.zip" becomes cache/firmware/fw_1.zip,
        // and a URL ending in "/" falls back to firmware.zip.
        val file = File(activity.cacheDir, "firmware/" + url.substringAfterLast('/').ifEmpty { "firmware.zip" })
        file.parentFile?.mkdirs()
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "firmware download: HTTP ${response.code}" }
            val body = response.body!!
            val total = body.contentLength()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    var percent = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // With 4096 of 8192 bytes read this gives 50; an unknown length (-1) keeps
                        // it at 0.
                        val now = if (total > 0) (done * 100 / total).toInt() else 0
                        // Posts only when the whole percent changes, so a known length yields at
                        // most 101 events.
                        if (now != percent) {
                            percent = now
                            EventBus.getDefault().post(EventMessage("FIRMWARE_DOWNLOAD_PROGRESS", now))
                        }
                    }
                }
            }
        }
        // Returned only after the streams are closed, so the file is complete.
        return file
    }

    override fun onCancelClick() {
        activity.mBind.btnCheckUpdate.isEnabled = true
    }
}
