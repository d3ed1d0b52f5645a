package com.dradanor.orunningplus.utils

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale

/**
 * The app's resources (texts and colours) for code without a context of its own, numbers and
 * dates as the screens show them, files and the app's package.
 */
object AppUtils {
    /** The packages of the children's editions of the app (also com.dradanor.fitness4kids). */
    const val KIDS_PACKAGE = "com.abyxfit.abyxfitkiddo"

    /** Set when the camera permission was granted for sharing a picture. */
    @JvmField var cameraGranted = false

    private val context: Context get() = AppContextHolder.getInstance().getContext()

    /** The phone's calendar, for the training plan (see DateUtils.getCalendarReminder). */
    @JvmStatic fun calendarHelper(): CalendarReminder = DateUtils.getCalendarReminder()

    @JvmStatic fun getStringRes(id: Int): String = context.getString(id)
    @JvmStatic fun getString(id: Int): String = context.getString(id)
    @JvmStatic fun getResString(id: Int): String = context.getString(id)

    @JvmStatic fun getColorCompat(id: Int): Int = ContextCompat.getColor(context, id)
    @JvmStatic fun getColor(id: Int): Int = ContextCompat.getColor(context, id)
    @JvmStatic fun getColorRes(id: Int): Int = ContextCompat.getColor(context, id)
    @JvmStatic fun appColor(id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic fun parseColorOrWhite(color: String?): Int = ColorUtils.parseColorOrWhite(color)

    /** Text colours for the checked and the normal state. */
    @JvmStatic
    fun createColorStateList(colors: IntArray): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()), colors
    )

    @JvmStatic fun getAppPackageName(): String = context.packageName

    @JvmStatic fun isKidsApp(): Boolean = isKidsApp(context.packageName)
    @JvmStatic fun isKidsApp(packageName: String?): Boolean =
        packageName == KIDS_PACKAGE || packageName == "com.dradanor.fitness4kids"
    @JvmStatic fun isKidsMode(): Boolean = isKidsApp()

    /** Whether the white theme keeps its own colours (see DateUtils.isCustomThemeColor). */
    @JvmStatic fun isThemeEnabled(): Boolean = DateUtils.isCustomThemeColor

    @JvmStatic fun shareScreenshot(activity: android.app.Activity, context: Context) = DateUtils.shareScreenshot(activity, context)

    /** Shares the scroll view's whole content, past the part on screen, as shareScreenshot shares the screen. */
    suspend fun shareScrollViewSuspend(scrollView: android.widget.ScrollView, activity: android.app.Activity, context: Context) =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            DateUtils.shareViewPicture(scrollView.getChildAt(0) ?: scrollView, activity, context)
        }

    /** A remote-config value, "" when unset. */
    @JvmStatic fun getConfigValue(key: String): String = DateUtils.getRemoteString(key)

    /**
     * The code of the language quotes are asked for: the language picker stores "<code>_<name>"
     * ("today_quote_notfication_lang"), such as "de_Deutsch"; "en" until one is picked.
     */
    @JvmStatic fun getQuoteLang(): String =
        SpUtils.getString("today_quote_notfication_lang", "").substringBeforeLast('_', "").ifEmpty { "en" }

    /** The phone's language, such as "en". */
    @JvmStatic fun getLanguageCode(): String = Locale.getDefault().language

    @JvmStatic
    fun isHttpUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://", true) || url.startsWith("https://", true))

    @JvmStatic fun isFileExists(path: String): Boolean = File(path).exists()

    @JvmStatic fun createDir(path: String): Boolean = File(path).mkdirs()

    /** A text file of the app's assets. */
    @JvmStatic
    fun readAssetText(name: String): String = context.assets.open(name).bufferedReader().use { it.readText() }

    /** The permissions that answering and showing calls on the watch need. */
    @JvmStatic
    fun getCallPermissions(): List<String> = listOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.ANSWER_PHONE_CALLS
    )

    // ---- dates

    @JvmStatic fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000L
    @JvmStatic fun stringToDate(millis: String): Date = DateUtils.parseDate(millis)
    @JvmStatic fun parseDate(text: String, pattern: String): Date? = DateUtils.parse(text, pattern)
    @JvmStatic fun formatDate(pattern: String, date: Date): String = DateUtils.format(pattern, date)

    /** A day given by year, month (1 to 12) and day, in the pattern. */
    @JvmStatic
    fun formatDate(year: Int, month: Int, day: Int, pattern: String): String {
        val c = java.util.Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, day)
        return DateUtils.format(pattern, c.time)
    }

    /** A day given by year, month (1 to 12) and day, in the date format the user chose. */
    @JvmStatic
    fun formatDate(year: Int, month: Int, day: Int, format: format.TimeFormat): String =
        formatDate(year, month, day, format.pattern)

    /** A time in seconds as yyyy-MM-dd HH:mm. */
    @JvmStatic fun formatTime(seconds: Long): String = DateUtils.formatDateTime(Date(seconds * 1000L))

    @JvmStatic fun nextDay(date: Date): Date = DateUtils.nextDay(date)
    @JvmStatic fun startOfDay(date: Date): Date = DateUtils.getStartOfDay(date)
    @JvmStatic fun getYear(date: Date): Int = DateUtils.getYear(date)
    @JvmStatic fun getMonth(date: Date): Int = DateUtils.getMonth(date)
    @JvmStatic fun getDay(date: Date): Int = DateUtils.getDay(date)

    // ---- numbers

    /** The number in the pattern (such as "0.00"), with a dot whatever the language. */
    @JvmStatic
    fun formatDecimal(value: Number, pattern: String): String =
        DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(value.toDouble())

    @JvmStatic fun formatWeight(value: Number): String = formatDecimal(value, "0.0")
    @JvmStatic fun formatValue(value: Number): String = formatDecimal(value, "0.0")
    @JvmStatic fun formatFloat(value: Number): String = formatDecimal(value, "0.0")

    /** Body mass index of a height in centimetres and a weight in kilograms. */
    @JvmStatic
    fun calcBmi(heightCm: Number, weightKg: Number): Float {
        val m = heightCm.toFloat() / 100f
        return if (m <= 0f) 0f else weightKg.toFloat() / (m * m)
    }

    @JvmStatic fun getBmi(weightKg: Number, heightCm: Number): Float = calcBmi(heightCm, weightKg)

    /** The largest centred circle of the picture, for round watch faces. */
    @JvmStatic
    fun toCircleBitmap(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val m = android.graphics.Matrix()
        m.setTranslate(-(source.width - size) / 2f, -(source.height - size) / 2f)
        shader.setLocalMatrix(m)
        paint.shader = shader
        Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return out
    }

    /** A JSON array text (such as the bundled city list) as a list of its values. */
    @JvmStatic
    fun parseJsonList(json: String): List<Any> =
        com.google.gson.Gson().fromJson(json, List::class.java)?.filterNotNull() ?: emptyList()

    /**
     * Whether the bound watch takes sports started from the app: its "isHasRealExerciseData"
     * function, kept with the watch's other functions in the "ycblespinfo" preferences.
     */
    @JvmStatic
    fun isSupportStartSport(): Boolean = AppContextHolder.getInstance().getContext()
        .getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE).getBoolean("isHasRealExerciseData", false)

    /** Saves the pictures screens share to the gallery. */
    @JvmField val imageHelper = ImageHelper()

    /** The watch's protocol as the firmware check sends it (see DateUtils.getProtocolId). */
    @JvmStatic
    fun getProtoId(info: com.dradanor.db.model.DeviceInfoModel): String = DateUtils.getProtocolId(info)

    /** Whether Health Connect can be used on this phone. */
    @JvmStatic
    fun isHealthConnectSupported(): Boolean =
        androidx.health.connect.client.HealthConnectClient.getSdkStatus(AppContextHolder.getInstance().getContext()) ==
                androidx.health.connect.client.HealthConnectClient.SDK_AVAILABLE

    /** The query's rows sorted by time (the today detail page's day queries). */
    @JvmStatic
    fun <T : Any> findSorted(query: io.realm.kotlin.query.RealmQuery<T>, order: io.realm.kotlin.query.Sort): List<T> =
        query.sort("time", order).find().toList()
    /** The object itself, for callers that ask for an instance. */
    @JvmStatic fun getInstance(): AppUtils = this

    /** The theme's flags (DateUtils.ThemeFlags). */
    fun getConfig(): DateUtils.ThemeFlags = DateUtils.getConfig()
    /** The edition's own settings file ("config.properties" in the assets; empty without one). */
    class CustomConfig(val properties: java.util.Properties)

    @JvmStatic fun getCustomConfig(): CustomConfig {
        val properties = java.util.Properties()
        try {
            appcontext.AppContextHolder.getInstance().getContext().assets.open("config.properties").use { properties.load(it) }
        } catch (e: java.io.IOException) {
        }
        return CustomConfig(properties)
    }


    /** The kids' app tints its status bar (black at night, its own colour by day). */
    @JvmStatic fun isStatusBarTinted(): Boolean = isKidsApp()
}
