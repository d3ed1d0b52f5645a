package com.dradanor.orunningplus.function.main.profile.activity

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * Realm write block. Mode 0 stores a start time on the user profile. Any other mode sets the
 * battery level and its charge state on a device record (the watch's battery report passes them
 * as hours and minutes). target must match the mode, or the cast throws.
 */
class ProfileDataWriter(val target: Any?, val hours: Int, val minutes: Int, val mode: Int) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any? = when (mode) {
        0 -> {
            // If any user row exists, the activity's userInfo is updated. Otherwise a new row is
            // created with its userId.
            val userInfo = ConnHelper.queryFirst(scope, UserInfoModel::class, "TRUEPREDICATE", *arrayOf<Any?>()) as UserInfoModel?
            target as LimitUserInfoActivity
            if (userInfo != null) {
                val sleepInfo = scope.findLatest(target.userInfo)
                // Minutes since midnight, so 22:30 becomes 1350.
                sleepInfo?.let { it.mStartTime = hours * 60 + minutes }
            } else {
                val sleepInfo = UserInfoModel().apply {
                    userId = target.userInfo.userId
                    mStartTime = hours * 60 + minutes
                }
                scope.copyToRealm(sleepInfo, UpdatePolicy.ALL)
            }
        }
        else -> (scope.findLatest(target as DeviceInfoModel))?.let {
                it.battery = hours
                it.chargeState = minutes
            }
    }
}
