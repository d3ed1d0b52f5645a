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

    /** The user's profile as the home screen reads it. */
    @JvmStatic
    fun profile(): Profile = Profile(getUserInfo())

    class Profile(val user: UserInfoModel) {
        /** The user's gender, which decides the women's health cards. */
        fun type(): Int = user.gender

        fun weight(): Float = user.weight
    }

    /** "metric" or "imperial". */
    fun getUserUnit(): String = AppState.getUnitSystem()

    /** The user's birthday (epoch seconds). */
    val birthday: Long
        get() = getUserInfo().birthday
}
