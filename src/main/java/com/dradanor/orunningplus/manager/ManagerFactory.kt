package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import data.RealmHolder

/** The managers that the profile and reminder screens reach by their role. */
object ManagerFactory {
    @JvmStatic
    fun userManager(): UserUpdates = UserUpdates

    @JvmStatic
    fun remindManager(): Reminders = Reminders

    /** Saves the user's record and, with publish set, sends it to the watch. */
    object UserUpdates {
        fun update(user: UserInfoModel?, publish: Boolean) = AppState.updateUserInfo(user, publish)
    }

    /** Removes a reminder from the store. */
    object Reminders {
        fun delete(model: RemindModel) {
            RealmHolder.db.writeBlocking { findLatest(model)?.let { delete(it) } }
        }
    }
}
