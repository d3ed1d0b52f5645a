/*
 * Suspends on a Realm write that hands the user and coordinates to UserLocationUpdater, which
 * updates or inserts the stored location.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.db.model.UserInfoModel
import data.RealmHolder

/** 更新用户的位置信息 */
class UserLocationUpdateCoroutine(
    private val user: UserInfoModel,
    private val latitude: Double,
    private val longitude: Double,
) {
    suspend operator fun invoke() {
        RealmHolder.db.write(UserLocationUpdater(user, latitude, longitude))
    }
}
