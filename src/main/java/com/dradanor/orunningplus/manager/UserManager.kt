package com.dradanor.orunningplus.manager

import com.dradanor.db.model.UserInfoModel

/**
 * The user's stored record and the units the user set.
 */
object UserManager {
    @JvmStatic
    fun getInstance(): UserManager = this

    @JvmStatic
    fun getUserInfo(): UserInfoModel = AppState.getCurrentUser()

    @JvmStatic
    fun profile(): UserInfoModel = getUserInfo()

    /** "metric" or "imperial". */
    fun getUserUnit(): String = AppState.getUnitSystem()
}
