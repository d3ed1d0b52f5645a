package com.dradanor.orunningplus.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import java.util.Date

/**
 * Colours of the theme, which it keeps as "#rrggbb" or "#aarrggbb" text, and of the app's
 * resources. A theme without the colour (null or empty text) shows white.
 */
object ColorUtils {

    @JvmStatic
    fun parseColorOrWhite(color: String?): Int =
        if (color.isNullOrEmpty()) Color.WHITE else Color.parseColor(color)

    @JvmStatic fun parseColor(color: String?): Int = parseColorOrWhite(color)
    @JvmStatic fun toColor(color: String?): Int = parseColorOrWhite(color)
    @JvmStatic fun c(color: String?): Int = parseColorOrWhite(color)
    @JvmStatic fun getColor(color: String?): Int = parseColorOrWhite(color)

    /** A colour resource of the app. */
    @JvmStatic
    fun getColorCompat(id: Int): Int = ContextCompat.getColor(AppContextHolder.getInstance().getContext(), id)

    @JvmStatic fun getPackageName(context: Context): String = context.packageName
    @JvmStatic fun getPackageName2(context: Context): String = context.packageName
    @JvmStatic fun getAppPackageName(context: Context): String = context.packageName
    @JvmStatic fun getFlavor(context: Context): String = context.packageName

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic fun formatDate(pattern: String, date: Date): String = DateUtils.format(pattern, date)

    /** The number in the pattern (such as "0.00"). */
    @JvmStatic fun formatFloat(value: Float, pattern: String): String = AppUtils.formatDecimal(value, pattern)

    /** The helper reads the application's context when it needs one; nothing to keep. */
    @JvmStatic fun init(context: Context) {}
    @JvmStatic fun attachContext(context: Context) {}

    /** The app's edition (its package name), as the today pages compare it. */
    @JvmStatic fun getLauncherType(context: Context): String = context.packageName

    /** The privacy policy's address (remote config), for code that reaches it through DateUtils.appHelper. */
    @JvmStatic fun getPrivacyPolicyUrl(): String = DateUtils.getPrivacyPolicyUrl()

    /** Fades the view out and in again, over and over, while a watch is looked for. */
    @JvmStatic
    fun startFadeAnimation(view: View) {
        val animation = android.view.animation.AlphaAnimation(1f, 0.2f)
        animation.duration = 1000
        animation.repeatMode = android.view.animation.Animation.REVERSE
        animation.repeatCount = android.view.animation.Animation.INFINITE
        view.startAnimation(animation)
    }

    /** The app's name, version name and version code, for callers that reach them here. */
    @JvmStatic fun getAppName(context: Context): String = DateUtils.getAppName(context)
    @JvmStatic fun getVersionName(context: Context): String = DateUtils.getVersionName(context)
    @JvmStatic fun getVersionCode(context: Context): Long = DateUtils.getVersionCode(context)
}
