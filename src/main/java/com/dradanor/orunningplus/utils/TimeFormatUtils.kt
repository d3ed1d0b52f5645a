package com.dradanor.orunningplus.utils

import java.util.Calendar
import java.util.Date

/**
 * The sport history screen's dates (its months) and settings: the features it shows and the
 * Strava app credentials, which come from the remote config.
 */
object TimeFormatUtils {

    /** The same day one month earlier. */
    @JvmStatic
    fun getDateBefore(date: Date): Date? {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, -1)
        return calendar.time
    }

    /** The month, 1 to 12. */
    @JvmStatic
    fun getMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.MONTH) + 1
    }

    @JvmStatic
    fun getYear(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }

    @JvmStatic
    fun getStravaClientId(): Int = DateUtils.getConfigValue("strava_client_id").toIntOrNull() ?: 0

    @JvmStatic
    fun getStravaClientSecret(): String = DateUtils.getConfigValue("strava_client_secret")

    @JvmStatic
    fun getFeatureConfig(): FeatureConfig = FeatureConfig

    /**
     * The activity feature is on unless the "activity_enabled" setting turns it off; dark mode is
     * the white theme keeping its own colours (DateUtils.isCustomThemeColor).
     */
    object FeatureConfig {
        fun isActivityEnabled(): Boolean = SpUtils.getBoolean("activity_enabled", true)

        fun isDarkModeEnabled(): Boolean = DateUtils.isCustomThemeColor
    }
}
