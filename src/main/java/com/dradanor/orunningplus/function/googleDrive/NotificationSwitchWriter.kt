/*
 * Builds a realm write step from a switch state and a type code. Type 0 inserts a Drive sync
 * record with that state. Every other value inserts a notification setting that pairs a fixed
 * package name with the state. Each branch calls copyToRealm, so every run adds a new object
 * rather than changing an existing one, and the managed copy is returned.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.db.model.NotificationModel
import io.realm.kotlin.MutableRealm

/**
 * enabled becomes sync for type 0 and state for every other type, and DriveSettingsCallback passes
 * type 0 for the Drive sync switch.
 */
class NotificationSwitchWriter(val enabled: Boolean, val type: Int) :
    (MutableRealm) -> Any {
    override fun invoke(realm: MutableRealm): Any {
        return when (type) {
            0 -> {
                // For example, NotificationSwitchWriter(true, 0) adds a GoogleDirveSynModel whose
                // sync is true and whose other fields keep their defaults.
                realm.copyToRealm(
                    GoogleDirveSynModel().apply {
                        sync = enabled
                    }
                )
            }

            1 -> {
                realm.copyToRealm(
                    NotificationModel().apply {
                        packageName = "com.pinterest"
                        state = enabled
                    }
                )
            }

            2 -> {
                realm.copyToRealm(
                    NotificationModel().apply {
                        packageName = "com.reddit.frontpage"
                        state = enabled
                    }
                )
            }

            3 -> {
                realm.copyToRealm(
                    NotificationModel().apply {
                        packageName = "com.tumblr"
                        state = enabled
                    }
                )
            }

            4 -> {
                realm.copyToRealm(
                    NotificationModel().apply {
                        packageName = "com.google.android.gm"
                        state = enabled
                    }
                )
            }

            5 -> {
                realm.copyToRealm(
                    NotificationModel().apply {
                        packageName = "com.discord"
                        state = enabled
                    }
                )
            }

            6 -> {
                realm.copyToRealm(
                    NotificationModel().apply {
                        packageName = "Uxpp.UC"
                        state = enabled
                    }
                )
            }

            7 -> {
                realm.copyToRealm(
                    NotificationModel().apply {
                        packageName = "com.kakao.talk"
                        state = enabled
                    }
                )
            }

            8 -> {
                realm.copyToRealm(
                    NotificationModel().apply {
                        packageName = "com.zhiliaoapp.musically"
                        state = enabled
                    }
                )
            }

            else -> {
                // The fallback covers 9 and any value outside 0 to 8, including negatives, so an
                // unexpected type still writes a notification setting.
                realm.copyToRealm(
                    NotificationModel().apply {
                        packageName = "com.google.android.youtube"
                        state = enabled
                    }
                )
            }
        }
    }
}
