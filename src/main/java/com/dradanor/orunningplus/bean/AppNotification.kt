package com.dradanor.orunningplus.bean

/** The server's notices for the app: each message and how often it may be shown (timeInterval). */
class AppNotification {
    var messageList: List<Message>? = null

    class Message {
        var timeInterval: Int? = null
        var message: String? = null
    }
}
