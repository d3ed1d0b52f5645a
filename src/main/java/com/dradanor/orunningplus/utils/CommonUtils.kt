package com.dradanor.orunningplus.utils

import java.util.Date

/**
 * Log, coordinate and date helpers of the location and today pages, and the permission states
 * the settings pages record in DateUtils, under the names these pages read them.
 */
object CommonUtils {
    @JvmStatic fun logDebug(vararg msg: Any?) = LogUtils.d(*msg)
    @JvmStatic fun logError(vararg msg: Any?) = LogUtils.e(*msg)

    @JvmStatic fun convertCoordinate(lat: Double, lon: Double): LogUtils.LatLon = LogUtils.convertCoordinate(lat, lon)

    @JvmStatic fun formatDate(pattern: String, date: Date): String = DateUtils.format(pattern, date)
    @JvmStatic fun formatTime(date: Date): String = DateUtils.formatTime(date)

    /** Storage, checked first when no watch is bound. */
    @JvmStatic var accessFineLocationState: Boolean
        get() = DateUtils.storageGranted
        set(value) { DateUtils.storageGranted = value }
    @JvmStatic var bluetoothState: Boolean
        get() = DateUtils.bluetoothGranted
        set(value) { DateUtils.bluetoothGranted = value }
    @JvmStatic var bluetoothConnectState: Boolean
        get() = DateUtils.bluetoothConnectGranted
        set(value) { DateUtils.bluetoothConnectGranted = value }
    /** Notification access was found granted. */
    @JvmStatic var notificationStatusFlag: Boolean
        get() = DateUtils.notificationListenerEnabled
        set(value) { DateUtils.notificationListenerEnabled = value }

    /** a / b, or 0 when b is 0. */
    @JvmStatic fun divide(a: Number, b: Number): Double = calc.MathUtils.safeDivide(a, b)

    /** The day of date as the health store's day key (DateUtils.getDatePattern). */
    @JvmStatic fun convertDate(date: Date): String = DateUtils.format(DateUtils.getDatePattern(), date)

    /** The permissions a bound watch needs: location and Bluetooth for its connection (Bluetooth connect and scan from API 31). */
    @JvmStatic fun getRequiredPermissions(): List<String> =
        if (android.os.Build.VERSION.SDK_INT >= 31) listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN)
        else listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.BLUETOOTH)

    /** The theme's flags (DateUtils.ThemeFlags). */
    @JvmStatic fun getSettings(): DateUtils.ThemeFlags = DateUtils.getConfig()

    /** The helper object the package lookups take (as DateUtils.colorUtils). */
    @JvmField val colorUtils = ColorUtils
}
