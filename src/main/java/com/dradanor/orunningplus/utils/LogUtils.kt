package com.dradanor.orunningplus.utils

import android.util.Log
import com.dradanor.db.model.DataColorModel
import org.json.JSONObject
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The app's log (tag and switches in LogConfig), the colours of the chosen theme (loaded at
 * start), the rating thresholds read from the remote config, and the map's coordinate conversion: points inside China are shifted from WGS-84 to the
 * GCJ-02 datum that maps there use.
 */
object LogUtils {

    /** The chosen theme's colours, loaded from the database at start; null before. */
    @JvmStatic var themeColorModel: DataColorModel? = null
    @JvmStatic var dataColorModel: DataColorModel?
        get() = themeColorModel
        set(value) { themeColorModel = value }
    @JvmStatic @get:JvmName("colorModelValue") val colorModel: DataColorModel? get() = themeColorModel

    @JvmStatic fun getThemeColor(): DataColorModel? = themeColorModel
    @JvmStatic fun getColorModel(): DataColorModel? = themeColorModel
    @JvmStatic fun currentColor(): DataColorModel? = themeColorModel

    /** The theme's colours, under the names adapters ask for them. */
    object ThemeColors {
        @JvmStatic fun getThemeColor(): DataColorModel? = themeColorModel
        @JvmStatic fun getColorModel(): DataColorModel? = themeColorModel
        @JvmStatic fun getDataColorModel(): DataColorModel? = themeColorModel
        @JvmStatic fun getDataColor(): DataColorModel? = themeColorModel
        @JvmStatic fun currentColorModel(): DataColorModel? = themeColorModel
        @JvmStatic fun currentThemeColor(): DataColorModel? = themeColorModel
        @JvmStatic fun getCurrentThemeColor(): DataColorModel? = themeColorModel
    }

    @JvmField val instance = ThemeColors
    @JvmField val themeManager = ThemeColors
    @JvmField val themeStore = ThemeColors
    @JvmField val colorConfig = ThemeColors
    @JvmField val colorModelRepo = ThemeColors
    @JvmField val colorStore = ThemeColors
    @JvmField val colorManager = ThemeColors
    @JvmField val theme = ThemeColors
    @JvmField val colorCache = ThemeColors

    /** The sport-mode resource download of the kind (8 icons, 9 OSD texts), as SportResourceCallback names it. */
    @JvmStatic
    operator fun invoke(kind: Int, onDone: () -> Any?): okhttp3.Callback = SportResourceDownload(kind, onDone)

    @JvmField
    val ratingLock = Any()

    @JvmStatic var ratingVersion = 0
    @JvmStatic var goodInterval = 0
    @JvmStatic var badInterval = 0
    @JvmStatic var laterInterval = 0
    @JvmStatic var aiWatchfaceCount = 0
    @JvmStatic var aiWatchfaceInterval = 0
    @JvmStatic var watchfaceCount = 0
    @JvmStatic var watchfaceInterval = 0
    @JvmStatic var stepDaysCount = 0
    @JvmStatic var activityNumCount = 0
    @JvmStatic var activityNumInterval = 0
    @JvmStatic var watchfaceHLCount = 0
    @JvmStatic var watchfaceHLInterval = 0

    /** Custom watch faces made before the rating dialog shows: the watchfaceCount threshold. */
    @JvmStatic val createDialCount: Int get() = watchfaceCount
    @JvmStatic val aiDialCount: Int get() = aiWatchfaceCount
    @JvmStatic val againDialCount: Int get() = watchfaceHLCount
    /** Activities recorded before the rating dialog shows: the activityNum threshold. */
    @JvmStatic val iLog: Int get() = activityNumCount

    private fun write(priority: Int, tag: String, parts: Array<out Any?>) {
        if (!LogConfig.logEnabled) return
        val text = if (parts.isEmpty()) LogConfig.nullMessage else parts.joinToString(" ") {
            when (it) {
                null -> LogConfig.nullMessage
                is Throwable -> Log.getStackTraceString(it)
                else -> it.toString()
            }
        }
        Log.println(priority, tag, text)
    }

    @JvmStatic fun log(vararg msg: Any?) = write(Log.DEBUG, LogConfig.tag, msg)
    @JvmStatic fun debug(vararg msg: Any?) = write(Log.DEBUG, LogConfig.tag, msg)
    @JvmStatic fun d(vararg msg: Any?) = write(Log.DEBUG, LogConfig.tag, msg)
    @JvmStatic fun c(vararg msg: Any?) = write(Log.DEBUG, LogConfig.tag, msg)
    @JvmStatic fun innerD(vararg msg: Any?) = write(Log.DEBUG, LogConfig.tag, msg)
    @JvmStatic fun logZ(vararg msg: Any?) = write(Log.DEBUG, LogConfig.tag, msg)
    @JvmStatic fun logDebug(vararg msg: Any?) = write(Log.DEBUG, LogConfig.tag, msg)
    @JvmStatic fun logMessage(vararg msg: Any?) = write(Log.DEBUG, LogConfig.tag, msg)
    @JvmStatic fun printLog(vararg msg: Any?) = write(Log.DEBUG, LogConfig.tag, msg)
    @JvmStatic fun printRed(vararg msg: Any?) = write(Log.DEBUG, LogConfig.tag, msg)
    @JvmStatic fun print(vararg msg: Any?) = write(Log.DEBUG, LogConfig.tag, msg)
    @JvmStatic fun print(priority: Int, tag: String, msg: Any?) = write(priority, tag, arrayOf(msg))
    @JvmStatic fun info(vararg msg: Any?) = write(Log.INFO, LogConfig.tag, msg)
    @JvmStatic fun i(vararg msg: Any?) = write(Log.INFO, LogConfig.tag, msg)
    @JvmStatic fun logInfo(vararg msg: Any?) = write(Log.INFO, LogConfig.tag, msg)
    @JvmStatic fun logWarning(vararg msg: Any?) = write(Log.WARN, LogConfig.tag, msg)
    @JvmStatic fun error(vararg msg: Any?) = write(Log.ERROR, LogConfig.tag, msg)
    @JvmStatic fun e(vararg msg: Any?) = write(Log.ERROR, LogConfig.tag, msg)
    @JvmStatic fun logError(vararg msg: Any?) = write(Log.ERROR, LogConfig.tag, msg)
    @JvmStatic fun printError(vararg msg: Any?) = write(Log.ERROR, LogConfig.tag, msg)
    @JvmStatic fun printFormat(vararg msg: Any?) = write(Log.ERROR, LogConfig.tag, msg)

    /** Logs under the given tag. */
    @JvmStatic fun logTag(tag: String, msg: Any?) = write(Log.DEBUG, tag.ifEmpty { LogConfig.tag }, arrayOf(msg))
    @JvmStatic fun logTag(msg: Any?) = write(Log.DEBUG, LogConfig.tag, arrayOf(msg))
    @JvmStatic fun logWithTag(tag: String, msg: Any?) = write(Log.DEBUG, tag.ifEmpty { LogConfig.tag }, arrayOf(msg))
    @JvmStatic fun logWithTag(msg: Any?) = write(Log.DEBUG, LogConfig.tag, arrayOf(msg))
    @JvmStatic fun s(tag: String, msg: Any?) = write(Log.DEBUG, tag.ifEmpty { LogConfig.tag }, arrayOf(msg))

    /** Appends the connection state to the message and logs it as an error. */
    @JvmStatic
    fun appendAndLog(state: Int, message: StringBuilder) {
        message.append(state)
        write(Log.ERROR, LogConfig.tag, arrayOf(message))
    }

    /** The remote config's "app_ratings" JSON. */
    @JvmStatic
    fun parseAppRating(json: String): AppRatingConfig = AppRatingConfig.parse(JSONObject(json))

    /** A point in degrees; lat and lng are the same values under the names some callers use. */
    class LatLon(@JvmField val latitude: Double, @JvmField val longitude: Double) {
        val lat: Double get() = latitude
        val lng: Double get() = longitude
        override fun toString() = "LatLon($latitude, $longitude)"
    }

    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /** True outside the rough box around China where GCJ-02 applies. */
    @JvmStatic
    fun isOutOfChina(lat: Double, lon: Double): Boolean =
        lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271

    /** WGS-84 to GCJ-02, whatever the place. */
    @JvmStatic
    fun transform(lat: Double, lon: Double): LatLon {
        var dLat = transformLat(lon - 105.0, lat - 35.0)
        var dLon = transformLon(lon - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI)
        dLon = (dLon * 180.0) / (A / sqrtMagic * cos(radLat) * PI)
        return LatLon(lat + dLat, lon + dLon)
    }

    /** A GPS fix (WGS-84) as the map shows it: shifted to GCJ-02 inside China, as is elsewhere. */
    @JvmStatic
    fun convertCoordinate(lat: Double, lon: Double): LatLon =
        if (isOutOfChina(lat, lon)) LatLon(lat, lon) else transform(lat, lon)

    @JvmStatic
    fun toCoordinates(lat: Double, lon: Double): LatLon = convertCoordinate(lat, lon)

    @JvmStatic
    fun setLatLonGPS(lat: Double, lon: Double): LatLon = convertCoordinate(lat, lon)

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLon(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
