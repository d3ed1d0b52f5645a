package com.dradanor.orunningplus.utils

import android.os.Process
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.net.HttpURLConnection
import java.net.URL
import kotlin.system.exitProcess

/**
 * The app's status file (appstatus_url + package name + ".xml", from remote config), read when
 * remote config gave no "fbrc_def" of "0". The file holds remote-config entries (key and value
 * pairs); an "fbrc_status" of "0" ends the process, as the same value from remote config does.
 */
object AppStatusChecker {

    @JvmStatic
    fun checkAppStatus(url: String) {
        // Without an appstatus_url the built address has no scheme and nothing is asked.
        if (!AppUtils.isHttpUrl(url)) {
            LogUtils.log("app status: no address $url")
            return
        }
        val entries = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return
                connection.inputStream.use { readEntries(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            LogUtils.log("app status: $url ${e.message}")
            return
        }
        if (entries["fbrc_status"] == "0") {
            LogUtils.log("app status fbrc_status ==0")
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }
    }

    /** The key and value of each entry element. */
    private fun readEntries(input: java.io.InputStream): Map<String, String> {
        val parser = Xml.newPullParser()
        parser.setInput(input, null)
        val entries = HashMap<String, String>()
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { entries[it] = parser.text.trim() }
                }
            }
        }
        return entries
    }
}
