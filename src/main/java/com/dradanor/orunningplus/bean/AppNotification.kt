package com.dradanor.orunningplus.bean

/** The server's notices for the app: each message and how often it may be shown (timeInterval). */
class AppNotification {
    var messageList: List<Message>? = null

    /** Whether the user turned the notices on, and the hour and minute they are shown at. */
    var userControl: Boolean? = null
    var notificationHour: Int? = null
    var notificationMinute: Int? = null

    class Message {
        var timeInterval: Int? = null
        var message: String? = null
    }
}
