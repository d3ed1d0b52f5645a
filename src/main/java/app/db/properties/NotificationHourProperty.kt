/*
 * Wraps AppNotificationModel.notificationHour as a mutable property reference whose get reads the
 * Int field and whose set assigns it, shared through INSTANCE.
 */
package app.db.properties

import com.dradanor.db.model.AppNotificationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

class NotificationHourProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as AppNotificationModel).notificationHour
    }

    /**
     * toInt performs no range check, so 25 or -1 is stored exactly as given.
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
