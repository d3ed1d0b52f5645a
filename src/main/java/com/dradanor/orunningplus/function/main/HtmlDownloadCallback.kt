/*
 * Implements an OkHttp callback that writes a successful response body to the file at filePath and
 * logs success. On failure it only prints the stack trace. filePath also serves as the label that
 * logInfo puts before each PlayCore message.
 */
package com.dradanor.orunningplus.function.main

import android.text.TextUtils
import android.util.Log
import com.dradanor.orunningplus.utils.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.IllegalFormatException
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * HTML 数据下载回调
 */
class HtmlDownloadCallback(filePath: String, isLogging: Boolean) : Callback {
    private val filePath: String = filePath
    constructor(filePath: String) : this("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + filePath, false)

    /** The watch address a firmware update reconnects to (GattScanCallback type 1 reads it). */
    @JvmField
    var reconnectMac: String? = null

    fun logInfo(formatStr: String, vararg args: Any?) {
        // Skips formatting entirely unless the PlayCore tag is loggable at INFO.
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(filePath, formatStr, *args))
        }
    }

    companion object {
        /**
         * Formats only when args are given, so a lone string with % signs is never parsed. If the
         * pattern and args don't match, it logs the error and appends the args joined by commas.
         * For example, format("L", "n=%d", 5) gives "L : n=5", and with "abc" as the arg it gives
         * "L : n=%d [abc]".
         */
        fun format(label: String, str: String, vararg objects: Any?): String {
            var formatStr: String = str
            if (objects.isNotEmpty()) {
                try {
                    formatStr = String.format(Locale.US, formatStr, *objects)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $formatStr", e)
                    formatStr = formatStr + " [" + TextUtils.join(", ", objects) + "]"
                }
            }
            return "$label : $formatStr"
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A non-2xx response is closed before the throw, so the connection is released and no file
        // is written.
        if (!response.isSuccessful) {
            response.close()
            throw IOException("Unexpected code $response")
        }

        // FileOutputStream creates or truncates the file, and use closes it even if the write
        // throws.
        FileOutputStream(File(filePath)).use { outputStream ->
            outputStream.write(response.body?.bytes())
        }
        LogUtils.log("隐私协议html文件下载成功！！！")
    }
}
