/*
 * Seeds the notification settings table in the Realm database at startup, with one row per package
 * in the configured list. App Startup runs it after LogInitializer, and create swallows any
 * failure so startup still reports success. Seeding runs when the table is empty or the
 * add_notification preference is still true. It then stores false for that preference, so later
 * launches skip it unless the table is emptied.
 */
package com.dradanor.orunningplus.init

import android.content.Context
import androidx.startup.Initializer
import config.PackageNames
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import data.RealmHolder

class NotificationInitializer() : Initializer<Boolean> {
    override fun create(context: Context): Boolean {

        runCatching {
            initNotifications()
        }
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LogInitializer::class.java)
    }

    companion object {
        @JvmStatic
        fun initNotifications() {
            LogUtils.log("App 初始化消息通知配置！！")
            val db = RealmHolder.db
            val mListApps = PackageNames.notificationPackages
            if (db.query<NotificationModel>()
                    .find()
                    .toList()
                    .isEmpty() || PreferenceUtils.getBoolean("add_notification", true)
            ) {
                for (packageName in mListApps) {
                    LogUtils.log("initNotifiCation  $packageName")
                    var isListening = true
                    // Only this placeholder entry starts with listening off; every other package
                    // is seeded as enabled.
                    if (packageName == "APP_PACKAGE_OTHEER") {
                        isListening = false
                    }
                    // Each package gets its own blocking transaction. UpdatePolicy.ALL replaces an
                    // object with the same primary key instead of failing, so a rerun resets its
                    // title, content, time and listening values.
                    db.writeBlocking {
                        copyToRealm(
                            NotificationModel().apply {
                                this.packageName = packageName
                                this.title = ""
                                this.content = ""
                                this.time = 0
                                this.isListening = isListening
                            },
                            UpdatePolicy.ALL
                        )
                    }
                }
                PreferenceUtils.putBoolean(false, "add_notification")
            }
        }
    }
}
