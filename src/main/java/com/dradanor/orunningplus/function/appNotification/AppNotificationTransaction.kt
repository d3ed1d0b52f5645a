package com.dradanor.orunningplus.function.appNotification

import com.dradanor.db.model.AppNotificationModel
import io.realm.kotlin.MutableRealm

/**
 * The app notification screen's writes. 0 returns the stored AppNotificationModel (null when none
 * is stored); 1 stores the screen's hour and minute in it, creating it when none is stored.
 */
class AppNotificationTransaction(private val activity: AppNotificationActivity, private val kind: Int) :
    (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val stored = realm.query(AppNotificationModel::class).first().find()
        return when (kind) {
            0 -> stored
            else -> {
                val model = stored ?: realm.copyToRealm(AppNotificationModel())
                model.notificationHour = activity.hour
                model.notificationMinute = activity.minute
                model
            }
        }
    }
}
