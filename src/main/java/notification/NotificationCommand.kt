package notification

import callbacks.AuthCallback

/**
 * A notification on its way to the YC watch: its title, text and app type (the watch's icon code).
 * It takes the watch's answer to the notification command and hands it to [callback].
 */
class NotificationCommand(
    val title: String,
    val text: String,
    val type: Int,
    val callback: AuthCallback?
) : AuthCallback {
    override fun onResponse(result: Any?, status: Int) {
        callback?.onResponse(result, status)
    }
}
