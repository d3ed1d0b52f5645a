package notification

import callbacks.AuthCallback

/**
 * A notification on its way to the YC watch: its title, text and app type (the watch's icon code).
 * [encode] gives the command's body; the watch's answer goes on to [callback].
 */
class NotificationCommand(
    val title: String,
    val text: String,
    val type: Int,
    val callback: AuthCallback?
) : AuthCallback {
    /** The app type, then the title and the text in UTF-8, the title ended by a 0 byte. */
    fun encode(): ByteArray = byteArrayOf(type.toByte()) + title.toByteArray(Charsets.UTF_8) + 0.toByte() + text.toByteArray(Charsets.UTF_8)

    override fun onResponse(result: Any?, status: Int) {
        callback?.onResponse(result, status)
    }
}
