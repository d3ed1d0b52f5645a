package com.dradanor.orunningplus.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import java.util.Date
import java.util.Calendar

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

    /** A stored Celsius reading as shown: Fahrenheit when the unit setting is 1, one decimal with a '.' separator. */
    @JvmStatic
    fun formatTemp(celsius: Float): String {
        val value = if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) celsius * 1.8f + 32 else celsius
        val format = java.text.DecimalFormat("#.#")
        val symbols = java.text.DecimalFormatSymbols.getInstance()
        symbols.decimalSeparator = '.'
        format.decimalFormatSymbols = symbols
        return format.format(value.toDouble())
    }

    /** Moves the marker along the indicator bar to the reading's place on its 35-42 °C scale. */
    @JvmStatic
    fun setTempIndicator(marker: View, celsius: Float, indicator: View) {
        indicator.post {
            val fraction = ((celsius - 35f) / 7f).coerceIn(0f, 1f)
            marker.translationX = indicator.x + fraction * (indicator.width - marker.width).coerceAtLeast(0)
        }
    }

    /**
     * The heart-rate zone limits for the user's age: 50, 60, 70, 80 and 90 per cent of the maximum
     * (220 minus the age), then the maximum itself.
     */
    @JvmStatic
    fun getHeartRateRanges(): ArrayList<Int> {
        val user = data.RealmHolder.db.query(com.dradanor.db.model.UserInfoModel::class, "TRUEPREDICATE").first().find()
        val birth = Calendar.getInstance()
        birth.timeInMillis = (user?.getBirthday() ?: 0L) * 1000L
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) age--
        val max = 220 - age.coerceAtLeast(0)
        return arrayListOf((max * 0.5).toInt(), (max * 0.6).toInt(), (max * 0.7).toInt(), (max * 0.8).toInt(), (max * 0.9).toInt(), max)
    }

    /** A slow repeating fade of the view (the connect screen's searching animation). */
    @JvmStatic
    fun startFadeAnimation(view: View) {
        val fade = android.view.animation.AlphaAnimation(1f, 0.2f)
        fade.duration = 1000L
        fade.repeatMode = android.view.animation.Animation.REVERSE
        fade.repeatCount = android.view.animation.Animation.INFINITE
        view.startAnimation(fade)
    }

    /** The phone's language code ("en", "zh"...), which the sport push request sends. */
    @JvmStatic fun getLocaleString(): String = java.util.Locale.getDefault().language

    /** The app's name, version name and version code, for callers that reach them here. */
    @JvmStatic fun getAppName(context: Context): String = DateUtils.getAppName(context)
    @JvmStatic fun getVersionName(context: Context): String = DateUtils.getVersionName(context)
    @JvmStatic fun getVersionCode(context: Context): Long = DateUtils.getVersionCode(context)

    /** The app's page in the store (the rating dialog's five stars): the store app, else its web page. */
    @JvmStatic fun openGooglePlay(context: Context) {
        val id = context.packageName
        val store = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$id"))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(store)
        } catch (e: android.content.ActivityNotFoundException) {
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://play.google.com/store/apps/details?id=$id")).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
