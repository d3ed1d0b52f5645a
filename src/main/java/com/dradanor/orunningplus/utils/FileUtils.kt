package com.dradanor.orunningplus.utils

import android.content.Context
import android.net.Uri
import com.dradanor.orunningplus.manager.DeviceManager
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Files of the app: downloading a dial file and reading a picked document's path. */
object FileUtils {

    /** Downloads files on a background thread. */
    class Downloader {
        private val client = OkHttpClient()

        /**
         * Downloads url to path; a downloaded dial file (the task's kind 6) goes to the watch.
         * A failed download leaves no file.
         */
        fun download(url: String, path: String, task: Any?) {
            Thread {
                try {
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body ?: return@use
                        if (!response.isSuccessful) return@use
                        val file = File(path)
                        file.parentFile?.mkdirs()
                        try {
                            file.outputStream().use { out -> body.byteStream().copyTo(out) }
                        } catch (e: java.io.IOException) {
                            file.delete()
                            throw e
                        }
                        if ((task as? com.google.android.gms.internal.auth.m_2)?.a == 6) {
                            DeviceManager.getInstance().sendDialFile(path)
                        }
                    }
                } catch (e: java.io.IOException) {
                    LogUtils.log("download failed $url: ${e.message}")
                }
            }.start()
        }
    }

    private val downloader = Downloader()

    @JvmStatic
    fun getDownloader(): Downloader = downloader

    /** The file path behind a picked document: the uri's own path for file uris, else a copy in the cache. */
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: return null
        val copy = File(context.cacheDir, name)
        return try {
            context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
                ?: return null
            copy.absolutePath
        } catch (e: java.io.IOException) {
            null
        }
    }

    /** The bytes of the file at path, or null when it cannot be read. */
    @JvmStatic
    fun readBytes(path: String): ByteArray? = try {
        File(path).readBytes()
    } catch (e: java.io.IOException) {
        null
    }
}
