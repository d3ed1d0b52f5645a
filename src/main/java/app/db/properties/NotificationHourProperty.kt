package app.db.properties

import com.dradanor.db.model.AppNotificationModel
import kotlin.jvm.internal.q_2

class NotificationHourProperty(owner: Class<*>, name: String, signature: String) : q_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as AppNotificationModel).notificationHour
    }

    /**
     * Narrowed with toInt and stored as given, so a value like 25 is not checked against an hour
     * range here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppNotificationModel).notificationHour = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = NotificationHourProperty(AppNotificationModel::class.java, "notificationHour",
            "getNotificationHour()I")
    }
}
