package com.dradanor.orunningplus.manager

import com.dradanor.db.model.UserInfoModel
import env.AppSettings

/**
 * The settings the screens read: the server settings, the bound watch's type and the user's
 * record with its goals.
 */
class SettingsManager {

    fun getDeviceType(): String = AppState.deviceType()

    fun getUserInfo(): UserInfoModel = AppState.getCurrentUser()

    companion object {
        private val instance = SettingsManager()

        @JvmStatic
        fun getInstance(): SettingsManager = instance

        @JvmStatic
        val appSettings: AppSettings
            get() = AppSettings.getInstance()
    }
}
