package com.dradanor.orunningplus.utils

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.function.sharing.ServiceFactory
import me.DeviceConfig
import java.util.Properties

/**
 * properties must be assigned before any getter is read, or lateinit throws
 * UninitializedPropertyAccessException.
 */
class SettingsStore {
    // 属性文件
    lateinit var properties: Properties
    var calorieEnabledCache: Boolean = false
    var needsRefresh: Boolean = false

    companion object {
        val lock by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(25))

        // The theme's flags (DateUtils.ThemeFlags) under the names screens reach them by here.
        @JvmStatic fun getConfig(): DateUtils.ThemeFlags = DateUtils.getConfig()
        @JvmStatic fun getInstance(): DateUtils.ThemeFlags = DateUtils.getConfig()
        @JvmStatic fun getThemeConfig(): DateUtils.ThemeFlags = DateUtils.getConfig()
        @JvmField val CREATOR: DateUtils.ThemeFlags = DateUtils.getConfig()
        @JvmField val appUtils: DateUtils.ThemeFlags = DateUtils.getConfig()
        @JvmField val instance: DateUtils.ThemeFlags = DateUtils.getConfig()

        @JvmStatic val globalLock get() = lock

        /** The chosen theme's colours (an empty model without a theme), as the sleep charts read them. */
        @JvmStatic fun getThemeModel(): com.dradanor.db.model.DataColorModel =
            LogUtils.getThemeColor() ?: com.dradanor.db.model.DataColorModel()

        /** A switch of the app's settings. */
        @JvmStatic fun get(key: String, def: Boolean): Boolean = SpUtils.getBoolean(key, def)

        /** Whether the white theme keeps its own (white text) colours. */
        @JvmStatic val isWhiteTextColor: Boolean get() = DateUtils.isCustomThemeColor
    }

    /**
     * Flags are stored as "0"/"1" strings. A missing key reads as false.
     */
    val isCustomRefreshHeaderColor: Boolean
        get() = properties.getProperty("isCustomRefreshHeaderColor", "0") == "1"

    val isCustomThemeColor: Boolean
        get() = properties.getProperty("isCustomThemeColor", "0") == "1"

    val isCustomThemeLogo: Boolean
        get() = properties.getProperty("isCustomThemeLogo", "0") == "1"

    val isRemoteThemeHomeCardColor: Boolean
        get() = properties.getProperty("isRemoteThemeHomeCardColor", "0") == "1"

    val isCalorieEnabled: Boolean
        get() {
            if (needsRefresh) {
                val v: String = if (DeviceConfig.getInstance().useAlternateConfig) ConnHelper.getSettingAsString("gps_calorie_status", "getValueAsString(...)")
                    else ConnHelper.getDeviceConfigValue("gps_calorie_status")
                // An empty value or "X" counts as enabled. Any other non-integer value makes toInt
                // throw NumberFormatException.
                calorieEnabledCache = v.isEmpty() || v == "X" || v.toInt() == 1
            }
            // The cache is re-read only after a caller sets needsRefresh again. Until then, the
            // cached value (false at first) is returned.
            needsRefresh = false

            return calorieEnabledCache
        }

    val themeName: String
        get() = properties.getProperty("themeName", "white")

    /** Set once [properties] has been loaded from the app's properties file. */
    @JvmField var loaded: Boolean = false

    /** Set with [loaded], when the store is ready to be read. */
    @JvmField var initialized: Boolean = false
}
