package com.dradanor.orunningplus.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.InputStream
import android.view.View
import android.view.WindowManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dradanor.db.model.DataColorModel
import data.RealmHolder
import bitmap.ByteUtils
import com.dradanor.db.model.DeviceInfoModel

/**
 * Dates of the health pages: the day, the week and the month a date falls in, parts of a date,
 * and the texts of dates, durations, distances and paces.
 *
 * A week starts as the "time_format_week" setting says: 0 on Sunday, 1 (the default) on Monday,
 * any other value on Saturday. Distances are in kilometres and shown in miles when the "CURR_UNIT"
 * setting is 1 (0, the default, is metric).
 */
object DateUtils {

    /** Set while a permission request the app started is waiting for its answer. */
    @JvmField var requestPending = false

    /** Set when the camera permission was granted for the profile photo. */
    @JvmField var cameraGranted = false
    @JvmStatic var needRequestPermission = false

    // The permissions the settings pages found granted (see BaseFragment.saveGrantPermission).
    @JvmStatic var storageGranted = false
    @JvmStatic var bluetoothGranted = false
    @JvmStatic var bluetoothConnectGranted = false
    @JvmStatic var locationGranted = false
    @JvmStatic var notificationGranted = false
    @JvmStatic var permissionGranted = false
    @JvmStatic var notificationEnabled = false
    @JvmStatic var notificationListenerEnabled = false

    private const val KM_PER_MILE = 1.609344

    /** The colour and package helpers, for code that is handed them. */
    @JvmField val colorUtils = ColorUtils
    @JvmField val colorHelper = ColorUtils
    @JvmField val appPackage = ColorUtils
    @JvmField val packageKey = ColorUtils
    @JvmField val urlConfig = ColorUtils
    @JvmField val helper = ColorUtils
    @JvmField val appUtils2 = ColorUtils
    @JvmField val packageConfig = ColorUtils
    @JvmField val formatDefaultTitle = ColorUtils

    /** The package and view helpers of UrlConfig, for code that reaches them through here. */
    @JvmField val UrlConfig = com.dradanor.orunningplus.utils.UrlConfig.Companion

    /** The package helper (getPackageName2 and the like), for code that is handed one. */
    @JvmField val appUtils = ColorUtils

    /** A remote-config value: the default the app set, or "" when there is none. */
    @JvmStatic fun getRemoteString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    /** Stores the theme index (the "THEME" setting): 0 white, 1 black, 2 and 4 the others. */
    @JvmStatic fun setThemeMode(mode: Int) = SpUtils.put(mode, "THEME")

    /** The day theme is the white one, index 0. */
    @JvmStatic fun setDayTheme() = setThemeMode(0)

    /** Loads the colour row of the stored theme into LogUtils.themeColorModel (null when there is none). */
    @JvmStatic
    fun refreshThemeColors() {
        val themeIndex = SpUtils.getInt("THEME", 0)
        LogUtils.themeColorModel = RealmHolder.db.query(DataColorModel::class, "themeIndex == $0", themeIndex).first().find()
    }

    /**
     * The theme index ("THEME" setting) of each built-in theme, by name: the four a user picks
     * from (0 white, 1 black, 2 gray, 4 rotary); the brand themes come after them.
     */
    private val themeIndexes = mapOf("white" to 0, "black" to 1, "gray" to 2, "rotary" to 4)

    /**
     * Writes the 14 built-in themes (cases 0 to 13 of RealmWriteAction) into the database, each
     * with its theme index. RealmWriteAction is built with the app's start classes, so it is
     * looked up by name here.
     */
    @JvmStatic
    fun initThemeColors() {
        val action = Class.forName("com.dradanor.orunningplus.utils.RealmWriteAction")
            .getConstructor(Int::class.javaPrimitiveType)
        RealmHolder.db.writeBlocking {
            for (case in 0..13) {
                @Suppress("UNCHECKED_CAST")
                val theme = (action.newInstance(case) as (Any?) -> Any?).invoke(this) as DataColorModel
                theme.themeIndex = themeIndexes[theme.themeName] ?: (5 + case)
            }
        }
    }

    /** The built-in themes of a first start (the same set as initThemeColors). */
    @JvmStatic fun initDefaultThemeColors() = initThemeColors()

    /** Whether the phone runs HarmonyOS: Huawei's BuildEx names the OS brand "harmony". */
    @JvmStatic
    fun isHarmonyOs(): Boolean = try {
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
    } catch (e: Throwable) {
        false
    }

    /** The HarmonyOS version from the system property hw_sc.build.platform.version, "" when unset. */
    @JvmStatic
    fun getHarmonyOsVersion(): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
            .invoke(null, "hw_sc.build.platform.version", "")?.toString() ?: ""
    } catch (e: Throwable) {
        ""
    }

    /** The object itself, for code that asks for an instance. */
    @JvmStatic fun getInstance(): DateUtils = this

    /** The goal screen's title is shown unless remote config turns it off ("goal_status"). */
    @JvmStatic fun isGoalVisible(): Boolean = statusFlag("goal_status")

    /** The watch measures energy (its "device_support_energy" capability). */
    @JvmStatic fun isEnergySupported(): Boolean = SpUtils.getBoolean("device_support_energy", false)

    /** The watch's protocol (platform code), as reports name it. */
    @JvmStatic fun getProtocolId(device: com.dradanor.db.model.DeviceInfoModel): String = device.platformCode ?: ""
    @JvmStatic fun formatDeviceInfo(device: com.dradanor.db.model.DeviceInfoModel): String = getProtocolId(device)

    /** Whether the home cards take the remote theme's colours (the "isRemoteThemeHomeCardColor" setting, "1" or "0"). */
    fun isRemoteThemeHomeCardColor(): Boolean = SpUtils.getString("isRemoteThemeHomeCardColor", "0") == "1"

    // ---- remote-config values under the names screens read them by ("" when unset)

    @JvmStatic fun getConfigValue(key: String): String = getRemoteString(key)
    @JvmStatic fun getFbrcValue(key: String): String = getRemoteString(key)
    @JvmStatic fun getRemoteConfigString(key: String): String = getRemoteString(key)

    /** The help pages: the app's website, the notification help and the Health Connect FAQ. */
    @JvmStatic fun getHelpUrl(): String = getRemoteString("website_url")
    @JvmStatic fun getUrl(): String = getRemoteString("notification_help_url")
    @JvmStatic fun getBaseUrl(): String = getRemoteString("googlefit_url")
    @JvmStatic fun getHealthConnectFaqUrl(): String = getRemoteString("faq_healthconnect_url")

    /** The older app that served some watches: its name and its store page. */
    @JvmStatic fun getOldAppMessage(): String = getRemoteString("old_app_msg")
    @JvmStatic fun getOldAppUrl(): String = getRemoteString("old_app_url")

    /** The watch models this edition supports, as text for the connect screen. */
    @JvmStatic fun getSupportedDevices(): String = getRemoteString("device_supported")

    /** Hours a weather answer stays fresh (3 unless set). */
    @JvmStatic fun getWeatherCacheHours(): Int = getRemoteString("weather_cache_hours").toIntOrNull() ?: 3

    /** Seconds between weather updates sent to the watch (3600 unless set). */
    @JvmStatic fun getWeatherUpdateInterval(): Int = getRemoteString("weather_update_interval").toIntOrNull() ?: 3600

    // ---- the app and the phone

    /** Now, in seconds, as the firmware check records store their update time. */
    @JvmStatic fun currentDate(): Long = System.currentTimeMillis() / 1000

    /** Set once the phone-state permission (calls shown on the watch) is granted. */
    @JvmStatic var hasPhoneStatePermission = false

    @JvmStatic
    fun getAppName(context: Context): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun getVersionCode(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode

    /** A picked file as a path: a file address as it is, other content copied into the cache. */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "picked"
        val file = java.io.File(context.cacheDir, name)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
        return file.absolutePath
    }

    /** The time of day in the pattern (such as HH:mm), in milliseconds since midnight. */
    @JvmStatic
    fun parseToMillis(text: String, format: SimpleDateFormat): Long {
        val zone = format.timeZone
        return (format.parse(text)?.time ?: 0L) + zone.getOffset(0L)
    }

    /** The clock format of the phone: "HH:mm" for 24 hours, "hh:mm a" otherwise. */
    @JvmStatic
    fun getTimeFormat(): String = getTimeFormat(appcontext.AppContextHolder.getInstance().getContext())

    @JvmStatic
    fun getTimeFormat(context: Context): String =
        if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"

    // ---- days, the app and its settings under the names further screens use

    /** The start of the date's day. */
    @JvmStatic fun getDayDate(date: Date): Date = getStartOfDay(date)

    /** The date's day as a number, yyyyMMdd (20240131), the same for every time of that day. */
    @JvmStatic fun getDayNumber(date: Date): Int = SimpleDateFormat("yyyyMMdd", Locale.US).format(date).toInt()
    /** The date's time in seconds, as a workout's startTime keeps it. */
    @JvmStatic fun toDayIndex(date: Date): Int = dateToInt(date)

    @JvmStatic fun getPackageName(context: Context): String = context.packageName
    @JvmStatic fun getAppPackageName(context: Context): String = context.packageName

    /** The app's package name (which edition runs). */
    @JvmStatic fun getAppId(): String = appcontext.AppContextHolder.getInstance().getContext().packageName

    /** The phone's language, such as "en". */
    @JvmStatic fun languageCode(): String = Locale.getDefault().language

    /** The bound watch's address ("DEVICE_MAC"), "" when none is bound. */
    @JvmStatic fun savedMacAddress(): String = SpUtils.getString("DEVICE_MAC", "")

    @JvmStatic fun getRealPath(context: Context, uri: Uri): String? = getPathFromUri(context, uri)

    /** A help page's address from remote config ("faq<key>_url", as faqecg_url). */
    @JvmStatic fun getWebUrl(key: String): String = getRemoteString("faq${key}_url")

    /** The FAQ page's address ("faq_url"). */
    @JvmStatic fun getWebUrl(): String = getWebUrl("")
    @JvmStatic fun getPageUrl(key: String): String = getWebUrl(key)
    @JvmStatic fun getUrl(key: String): String = getWebUrl(key)

    @JvmStatic fun refresh() = refreshThemeColors()
    @JvmStatic fun refreshTheme() = refreshThemeColors()

    @JvmStatic fun initStatusBarStyle(activity: Activity) = applyStatusBarStyle(activity)
    @JvmStatic fun setStatusBarTranslucent(activity: Activity) = setTranslucentStatus(activity)

    /** Metres between two points given as longitude and latitude each. */
    @JvmStatic
    fun calculateDistance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Float {
        val result = FloatArray(1)
        android.location.Location.distanceBetween(lat1, lng1, lat2, lng2, result)
        return result[0]
    }

    /** Metres between two points given as latitude and longitude each. */
    @JvmStatic
    fun distanceBetween(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float =
        calculateDistance(lng1, lat1, lng2, lat2)

    /** The day of the month of the date, for the date picker's icon. */
    @JvmStatic fun getDateText(date: Date): Int = getDay(date)

    /** The extra permissions the app asks for once the watch is connected: showing and answering calls. */
    @JvmStatic fun extraPermissions(): List<String> = AppUtils.getCallPermissions()
    @JvmStatic fun getExtraPermissions(): List<String> = extraPermissions()
    @JvmStatic fun getPermissionList(): List<String> = extraPermissions()
    @JvmStatic fun getConnectedPermissions(): List<String> = extraPermissions()

    // Features remote config can switch off (on unless set to something other than 1)
    @JvmStatic fun isWomensHealthSupported(): Boolean = statusFlag("womens_health_status")
    @JvmStatic fun isHealthConnectEnabled(): Boolean = statusFlag("healthconnect_status")
    @JvmStatic fun isHealthConnectAvailable(): Boolean = isHealthConnectEnabled()
    @JvmStatic fun isGoogleFitEnabled(): Boolean = statusFlag("googlefit_status")
    @JvmStatic fun isReportEnabled(): Boolean = statusFlag("report_status")
    @JvmStatic fun isStravaEnabled(): Boolean = statusFlag("strava_status")

    @JvmStatic fun isWomensHealthEnabled(): Boolean = isWomensHealthSupported()
    @JvmStatic fun isCloudTrackEnabled(): Boolean = statusFlag("cloud_track_status")

    /** The user's gender as the profile keeps it (1 for the women's health card), 0 without a profile. */
    @JvmStatic
    fun genderValue(): Int =
        RealmHolder.db.query(com.dradanor.db.model.UserInfoModel::class, "TRUEPREDICATE").first().find()?.gender ?: 0

    /** The cycle setting of the women's health pages ("MENSTRUAL_CYCLE_SETTING"). */
    @JvmStatic fun menstrualState(): Int = SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0)

    /** The day a period is due: the cycle's length in days after its start. */
    @JvmStatic fun nextPeriodDate(cycle: Int, start: Date): Date = addDays(start, cycle)

    @JvmStatic fun getPrivacyPolicyUrl(): String = getRemoteString("privacypolicy_url")

    @JvmStatic fun getThirdPartyPolicyUrl(): String = getRemoteString("thirdparty_policy_url")

    /** The package helper, for code that is handed one. */
    @JvmField val appHelper = ColorUtils

    /**
     * Shares a picture of the screen: the activity's window drawn into a PNG in the cache and
     * handed to the share sheet through the app's file provider.
     */
    @JvmStatic
    fun shareScreenshot(activity: Activity, context: Context) = shareViewPicture(activity.window.decorView.rootView, activity, context)

    /** Shares the view as it is drawn now, the same way; nothing before it has a size. */
    @JvmStatic
    fun shareViewPicture(view: android.view.View, activity: Activity, context: Context) {
        if (view.width <= 0 || view.height <= 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val file = java.io.File(context.cacheDir, "screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = androidx.core.content.FileProvider.getUriForFile(context, constants.IntentExtras.fileProviderAuthority, file)
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(android.content.Intent.EXTRA_STREAM, uri)
            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(android.content.Intent.createChooser(intent, null))
    }

    /**
     * Saves the picture to the phone's gallery under the name, as a JPEG for a .jpg name and a PNG
     * otherwise; the gallery's address of it, or null.
     */
    @JvmStatic
    fun saveBitmap(activity: Activity, bitmap: Bitmap, fileName: String): Uri? {
        val jpeg = fileName.endsWith(".jpg", true) || fileName.endsWith(".jpeg", true)
        val values = android.content.ContentValues().apply {
            put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(android.provider.MediaStore.Images.Media.MIME_TYPE, if (jpeg) "image/jpeg" else "image/png")
        }
        val resolver = activity.contentResolver
        val uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use {
            bitmap.compress(if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, 100, it)
        }
        return uri
    }

    // ---- the theme's flags
    // The white theme keeps its own colours in dark mode when the "isCustomThemeColor" setting is
    // "1": screens ask it under many names (isDarkMode, isThemeEnabled, getThemeConfig().isEnabled()...).

    /** Whether the white theme keeps its own colours (the "isCustomThemeColor" setting is "1"). */
    @JvmStatic val isCustomThemeColor: Boolean get() = !isThemeDisabled()

    @JvmStatic fun isDarkMode(): Boolean = isCustomThemeColor
    @JvmStatic fun isDarkTheme(): Boolean = isCustomThemeColor
    @JvmStatic fun isThemeEnabled(): Boolean = isCustomThemeColor
    @JvmStatic fun isWhiteTheme(): Boolean = isCustomThemeColor
    @JvmStatic fun isWhiteThemeEnabled(): Boolean = isCustomThemeColor
    @JvmStatic fun isNightMode(): Boolean = isCustomThemeColor
    @JvmStatic fun isLightMode(): Boolean = isCustomThemeColor
    @JvmStatic fun isNormalTheme(): Boolean = isCustomThemeColor
    @JvmStatic fun isColorMode(): Boolean = isCustomThemeColor
    @JvmStatic fun isEnabled(): Boolean = isCustomThemeColor
    @JvmStatic fun isDefaultTheme(): Boolean = isCustomThemeColor
    @JvmStatic fun isNightTheme(): Boolean = isCustomThemeColor
    @JvmStatic fun isBlackTheme(): Boolean = isCustomThemeColor
    @JvmStatic val mIs24Hour: Boolean get() = isCustomThemeColor

    /** The theme's flags as one object, for screens that ask for it. */
    class ThemeFlags {
        @get:JvmName("customThemeColorValue")
        val isCustomThemeColor: Boolean get() = DateUtils.isCustomThemeColor
        fun isCustomThemeColor(): Boolean = DateUtils.isCustomThemeColor
        @get:JvmName("enabledValue")
        val isEnabled: Boolean get() = DateUtils.isCustomThemeColor
        fun isEnabled(): Boolean = DateUtils.isCustomThemeColor
        fun isNightMode(): Boolean = DateUtils.isCustomThemeColor
        fun isDarkMode(): Boolean = DateUtils.isCustomThemeColor
        fun isDarkTheme(): Boolean = DateUtils.isCustomThemeColor
        fun isLightTheme(): Boolean = DateUtils.isCustomThemeColor
        fun isUseCustomColor(): Boolean = DateUtils.isCustomThemeColor
        /** Whether the heart health cards take the theme's card colour (the custom theme is on). */
        fun isConfigOn(): Boolean = DateUtils.isCustomThemeColor
        fun isAltConfigOn(): Boolean = DateUtils.isCustomThemeColor
        /** The night style (the custom theme is on), as the blood glucose details read it. */
        fun isNight(): Boolean = DateUtils.isCustomThemeColor
        fun getMasterSlave(): Boolean = DateUtils.isCustomThemeColor
        /** Whether the home sleep chart takes its night colour (the custom theme is on). */
        val isUseAltColor: Boolean get() = DateUtils.isCustomThemeColor

        /** Metric units (the "CURR_UNIT" setting is 0). */
        fun isMetric(): Boolean = SpUtils.getInt("CURR_UNIT", 0) == 0

        /** The flags read the app's settings, which need no set-up. */
        fun init(context: Context) {}
        fun attach(context: Context) {}
        fun load() {}

        /** The theme's main and grey colours ("#rrggbb", "" without a theme). */
        fun primaryColor(): String = LogUtils.themeColorModel?.mainColor ?: ""
        fun secondaryColor(): String = LogUtils.themeColorModel?.grayTextColor ?: ""

        fun isNavTintDisabled(): Boolean = DateUtils.isCustomThemeColor
        fun isGlobalTheme(): Boolean = DateUtils.isCustomThemeColor
        fun isImmersiveTheme(): Boolean = DateUtils.isCustomThemeColor
        fun isThemeColorEnabled(): Boolean = DateUtils.isCustomThemeColor
        fun isThemeEnabled(): Boolean = DateUtils.isCustomThemeColor
        fun isCustomText(): Boolean = DateUtils.isCustomThemeColor
        fun isCustomIcon(): Boolean = isCustomThemeLogo()
        fun isWhiteStyle(): Boolean = DateUtils.isCustomThemeColor
        @get:JvmName("whiteStyleValue")
        val isWhiteStyle: Boolean get() = DateUtils.isCustomThemeColor
        fun getIsCustomThemeColor(): Boolean = DateUtils.isCustomThemeColor
        /** Whether the sport statistics pages show their extra totals row (the custom theme is on). */
        fun isExtraViewEnabled(): Boolean = DateUtils.isCustomThemeColor
        /** Whether the theme's toolbar colours are locked (the custom theme is on). */
        val lock: Boolean get() = DateUtils.isCustomThemeColor
        /** Whether the chosen theme is on (the custom theme colours are used). */
        fun isActive(): Boolean = DateUtils.isCustomThemeColor

        /** Step counts are shown unless remote config turns them off ("steps_status"). */
        fun isShowSteps(): Boolean = statusFlag("steps_status")
        fun isWhiteTheme(): Boolean = DateUtils.isCustomThemeColor

        /** The theme's colours now shown (null before a theme is loaded). */
        fun getThemeColor(): DataColorModel? = LogUtils.themeColorModel
        fun getCurrentTheme(): DataColorModel? = LogUtils.themeColorModel
        fun getBackgroundColor(): String = LogUtils.themeColorModel?.backgroundColor ?: ""

        /** The theme follows the phone's dark mode ("THEME_SYSTEM", on unless turned off). */
        fun isAutoTheme(): Boolean = SpUtils.getBoolean("THEME_SYSTEM", true)

        /** Home cards in the remote theme's colours ("isRemoteThemeHomeCardColor"). */
        fun isHomeCellStyle(): Boolean = isRemoteThemeHomeCardColor()

        /** The theme shows its own background picture ("isCustomThemeLogo"). */
        fun isCustomBackground(): Boolean = isCustomThemeLogo()

        /** Calories are shown unless remote config turns them off ("gps_calorie_status" not 1; empty or "X" is on). */
        fun isShowCalories(): Boolean = statusFlag("gps_calorie_status")
        fun isShowCalorie(): Boolean = isShowCalories()

        /** Imperial units (the "CURR_UNIT" setting is 1). */
        fun isImperial(): Boolean = SpUtils.getInt("CURR_UNIT", 0) == 1

        /** The build for outside China: Google services are used. */
        fun isOverseas(): Boolean = me.DeviceConfig.getInstance().useGms

        /** The theme brings its own background picture ("isCustomThemeLogo"): the settings header keeps it unpainted. */
        fun isRegionFlagSet(): Boolean = isCustomThemeLogo()

        /** The edition with this package name (the Avon one). */
        val isAvonBrand: Boolean
            get() = getAppId() == "com.dradanor.avonsmart"
        fun isDefaultTheme(): Boolean = DateUtils.isDefaultTheme()
        fun isLightToolbar(): Boolean = DateUtils.isCustomThemeColor
        fun isWhite(): Boolean = isWhiteStyle()
        fun isWhiteToolbar(): Boolean = isWhiteStyle()

        /** Distances are shown unless remote config turns them off ("gps_distance_status"). */
        fun isShowDistance(): Boolean = statusFlag("gps_distance_status")

        /** Home cards in the remote theme's colours, read as a property (the today page). */
        @get:JvmName("remoteThemeHomeCardColorValue")
        val isRemoteThemeHomeCardColor: Boolean get() = DateUtils.isRemoteThemeHomeCardColor()

        /** Calories shown ("gps_calorie_status"), read as a property. */
        @get:JvmName("calorieEnabledValue")
        val isCalorieEnabled: Boolean get() = isShowCalories()

        /** The pull-to-refresh header takes the theme's colours ("isCustomRefreshHeaderColor", "1" or "0"). */
        @get:JvmName("customRefreshHeaderColorValue")
        val isCustomRefreshHeaderColor: Boolean get() = SpUtils.getString("isCustomRefreshHeaderColor", "0") == "1"



        /** The brand keeps its own battery text colour on the settings page (isCustomThemeColor). */
        @get:JvmName("specialBrandValue")
        val isSpecialBrand: Boolean get() = DateUtils.isCustomThemeColor

        /** The theme's own colours are used on the watch settings page (isCustomThemeColor). */
        fun useThemeColor(): Boolean = DateUtils.isCustomThemeColor


        /** The theme's own colours are kept (isCustomThemeColor), under the reminder screens' name. */
        fun isDateFlag(): Boolean = DateUtils.isCustomThemeColor

    }

    private val themeFlags = ThemeFlags()

    @JvmStatic fun getThemeConfig(): ThemeFlags = themeFlags
    @JvmStatic fun getThemeSettings(): ThemeFlags = themeFlags
    @JvmStatic fun getThemeSetting(): ThemeFlags = themeFlags
    @JvmStatic fun themeSettings(): ThemeFlags = themeFlags
    @JvmStatic fun getThemeState(): ThemeFlags = themeFlags
    @JvmStatic fun getNightModeHelper(): ThemeFlags = themeFlags
    @JvmStatic fun getAppConfig(): ThemeFlags = themeFlags
    @JvmStatic fun getConfig(): ThemeFlags = themeFlags
    @JvmStatic fun getSettingsStore(): ThemeFlags = themeFlags
    @JvmStatic fun getUnitConfig(): ThemeFlags = themeFlags
    @JvmStatic fun themeConfig(): ThemeFlags = themeFlags
    @JvmStatic fun settings(): ThemeFlags = themeFlags
    @JvmStatic fun getThemeStore(): ThemeFlags = themeFlags
    @JvmStatic fun getThemeManager(): ThemeFlags = themeFlags
    @JvmField val contextHelper = themeFlags

    /** Google Play services are there (the build uses them, see DeviceConfig.useGms). */
    @JvmStatic fun isGooglePlayAvailable(): Boolean = me.DeviceConfig.getInstance().useGms
    @JvmStatic fun getDisplayConfig(): ThemeFlags = themeFlags
    @JvmStatic fun getAppFlags(): ThemeFlags = themeFlags
    @JvmStatic fun getSportConfig(): ThemeFlags = themeFlags
    @JvmStatic fun getFunctionConfig(): ThemeFlags = themeFlags
    @JvmStatic fun getBrandFlags(): ThemeFlags = themeFlags

    /** A remote-config switch: on when unset ("" or "X") or 1, off otherwise. */
    @JvmStatic
    fun statusFlag(key: String): Boolean {
        val v = getRemoteString(key)
        return v.isEmpty() || v == "X" || v.toIntOrNull() == 1
    }
    @JvmField val settingsStore = themeFlags

    /** Whether the chosen theme shows its own logo (the "isCustomThemeLogo" setting, "1" or "0"). */
    fun isCustomThemeLogo(): Boolean = SpUtils.getString("isCustomThemeLogo", "0") == "1"

    /** Whether the theme colours are off: the "isCustomThemeColor" setting is not "1". */
    fun isThemeDisabled(): Boolean = SpUtils.getString("isCustomThemeColor", "0") != "1"

    private val reminder by lazy { CalendarReminder() }

    /** Puts training-plan days into the phone's calendar. */
    @JvmStatic fun getCalendarReminder(): CalendarReminder = reminder

    private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    // ---- formatting and parsing

    @JvmStatic fun getDatePattern(): String = "yyyy-MM-dd"
    /** The day in getDatePattern's form, "" without one. */
    @JvmStatic fun convertDate(date: Date?): String = if (date == null) "" else format(getDatePattern(), date)

    @JvmStatic fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic fun formatDate(pattern: String, date: Date): String = format(pattern, date)

    /** The date as yyyy-MM-dd. */
    @JvmStatic fun formatDate(date: Date): String = format(getDatePattern(), date)

    /** The time of day as HH:mm. */
    @JvmStatic fun formatTime(date: Date): String = format("HH:mm", date)

    @JvmStatic fun formatDateTime(date: Date): String = format("yyyy-MM-dd HH:mm", date)
    @JvmStatic fun formatDateTime(pattern: String, date: Date): String = format(pattern, date)
    @JvmStatic fun getYearMonthDay(date: Date): String = formatDate(date)
    @JvmStatic fun getYyyyMmDdHhMmDateFormat(): String = "yyyy-MM-dd HH:mm"
    @JvmStatic fun getDateTimePattern(): String = "yyyy-MM-dd HH:mm"
    @JvmStatic fun getMonthDayText(date: Date): String = format("MM/dd", date)
    @JvmStatic fun getTimeText(date: Date): String = formatTime(date)

    /** Minutes since midnight as HH:mm. */
    @JvmStatic
    fun minutesToTime(minutes: Int): String = String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60)

    /** Elapsed seconds as H:mm:ss. */
    @JvmStatic fun formatElapsedTime(seconds: Int): String = formatDuration(seconds)

    /** A duration in seconds as H:mm:ss. */
    @JvmStatic fun formatTime(seconds: Int): String = formatDuration(seconds)
    @JvmStatic fun formatSeconds(seconds: Int): String = formatDuration(seconds)

    /** A time in seconds as yyyy-MM-dd HH:mm. */
    @JvmStatic fun formatSeconds(seconds: Long): String = formatDateTime(Date(seconds * 1000L))

    @JvmStatic fun getMonthText(date: Date): String = format("MM", date)
    @JvmStatic fun getDayText(date: Date): String = format("dd", date)
    @JvmStatic fun getYearText(date: Date): String = format("yyyy", date)
    @JvmStatic fun getMonthLabel(date: Date): String = format("MM", date)
    @JvmStatic fun getDayLabel(date: Date): String = format("dd", date)
    @JvmStatic fun formatMonth(date: Date): String = format("MM", date)
    @JvmStatic fun formatDay(date: Date): String = format("dd", date)

    /** Parses the text with the pattern; null when it does not match or there is none. */
    @JvmStatic
    fun parse(text: String?, pattern: String): Date? = try {
        if (text == null) null else SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
    } catch (e: ParseException) {
        null
    }

    @JvmStatic fun parseDate(text: String, pattern: String): Date = parse(text, pattern) ?: Date(0)

    /** A time in milliseconds written as text, such as the stored "training_start_time". */
    @JvmStatic fun parseDate(millis: String): Date = Date(millis.toLongOrNull() ?: 0L)

    /** A time in seconds written as text. */
    /** The text parsed with the format, in milliseconds; 0 when it does not match. */
    @JvmStatic
    fun parseTime(text: String, format: SimpleDateFormat): Long = try {
        format.parse(text)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }

    @JvmStatic fun secondsToDate(seconds: String): Date = Date((seconds.toLongOrNull() ?: 0L) * 1000L)

    /** A date written as year-month-day with or without leading zeros, as yyyy-MM-dd. */
    @JvmStatic
    fun normalizeDate(text: String): String {
        val date = parse(text, "yyyy-M-d") ?: return text
        return formatDate(date)
    }

    // ---- now

    /** Now in seconds. */
    @JvmStatic fun getCurrentTime(): Long = System.currentTimeMillis() / 1000L
    @JvmStatic fun currentTime(): Long = getCurrentTime()
    @JvmStatic fun getSecondTimestampTwo(): Long = getCurrentTime()

    // ---- parts of a date

    @JvmStatic fun getYear(date: Date): Int = calendar(date).get(Calendar.YEAR)
    /** The month, 1 to 12. */
    @JvmStatic fun getMonth(date: Date): Int = calendar(date).get(Calendar.MONTH) + 1
    @JvmStatic fun getDay(date: Date): Int = calendar(date).get(Calendar.DAY_OF_MONTH)
    @JvmStatic fun getDayOfMonth(date: Date): Int = getDay(date)
    @JvmStatic fun dayOfMonth(date: Date): Int = getDay(date)
    @JvmStatic fun getHour(date: Date): Int = calendar(date).get(Calendar.HOUR_OF_DAY)
    @JvmStatic fun getHourOfDay(date: Date): Int = getHour(date)
    @JvmStatic fun hourOfDay(date: Date): Int = getHour(date)
    @JvmStatic fun getMinute(date: Date): Int = calendar(date).get(Calendar.MINUTE)
    @JvmStatic fun getMinuteOfHour(date: Date): Int = getMinute(date)
    @JvmStatic fun minute(date: Date): Int = getMinute(date)
    @JvmStatic fun getSecond(date: Date): Int = calendar(date).get(Calendar.SECOND)
    @JvmStatic fun year(date: Date): Int = getYear(date)
    /** The month as Calendar counts it, 0 for January. */
    @JvmStatic fun month(date: Date): Int = calendar(date).get(Calendar.MONTH)
    @JvmStatic fun dayOfWeek(date: Date): Int = getDayOfWeek(date)
    @JvmStatic fun toSeconds(date: Date): Long = date.time / 1000L
    /** 1 for Sunday to 7 for Saturday. */
    @JvmStatic fun getDayOfWeek(date: Date): Int = calendar(date).get(Calendar.DAY_OF_WEEK)
    @JvmStatic fun weekOfYear(date: Date): Int = calendar(date).get(Calendar.WEEK_OF_YEAR)
    @JvmStatic fun getWeekOfYear(date: Date): Int = weekOfYear(date)
    @JvmStatic fun getWeek(date: Date): Int = weekOfYear(date)

    /** The date's time in seconds. */
    @JvmStatic fun dateToInt(date: Date): Int = (date.time / 1000L).toInt()
    @JvmStatic fun toTimeInt(date: Date): Int = dateToInt(date)
    @JvmStatic fun dateToMillis(date: Date): Long = date.time
    @JvmStatic fun dateToTimestamp(date: Date): Long = date.time / 1000L
    @JvmStatic fun toTimeStamp(date: Date): Int = dateToInt(date)
    @JvmStatic fun toTimestamp(date: Date): Long = date.time / 1000L

    // ---- the day

    /** 00:00:00.000 of the date's day. */
    @JvmStatic
    fun getStartOfDay(date: Date): Date = calendar(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    @JvmStatic fun getDayStart(date: Date): Date = getStartOfDay(date)
    @JvmStatic fun startOfDay(date: Date): Date = getStartOfDay(date)
    @JvmStatic fun dayStart(date: Date): Date = getStartOfDay(date)
    @JvmStatic fun getDayTimestamp(date: Date): Long = getStartOfDay(date).time / 1000
    @JvmStatic fun getDayIndex(date: Date): Int = toDayIndex(date)
    @JvmStatic fun getDateKey(date: Date): Int = dateToInt(date)

    @JvmStatic fun isSameDay(a: Date, b: Date): Boolean = getStartOfDay(a) == getStartOfDay(b)
    @JvmStatic fun isToday(date: Date): Boolean = isSameDay(date, Date())

    /** Whole minutes from start to end. */
    @JvmStatic fun minutesBetween(end: Date, start: Date): Long = (end.time - start.time) / 60000L
    @JvmStatic fun normalizeDate(date: Date): Date = getStartOfDay(date)

    /** The start of the date's day in seconds: the same for every time of one day. */
    @JvmStatic fun getSameDayTime(date: Date): Long = getStartOfDay(date).time / 1000L

    /** 23:59:59.999 of the date's day. */
    @JvmStatic fun getEndOfDay(date: Date): Date = Date(addDays(getStartOfDay(date), 1).time - 1)

    @JvmStatic fun addDays(date: Date, days: Int): Date = calendar(date).apply { add(Calendar.DAY_OF_MONTH, days) }.time

    @JvmStatic fun addDay(date: Date, days: Int): Date = addDays(date, days)
    @JvmStatic fun addOneDay(date: Date): Date = addDays(date, 1)
    @JvmStatic fun addWeeks(date: Date, weeks: Int): Date = addDays(date, weeks * 7)
    @JvmStatic fun getDaysAgo(days: Int, date: Date): Date = addDays(date, -days)
    @JvmStatic fun minusDays(days: Int, date: Date): Date = addDays(date, -days)
    @JvmStatic fun nextDay(date: Date): Date = addDays(date, 1)
    @JvmStatic fun getNextDay(date: Date): Date = addDays(date, 1)
    @JvmStatic fun addDay(date: Date): Date = addDays(date, 1)
    @JvmStatic fun endOfDay(date: Date): Date = getEndOfDay(date)

    /** A time in milliseconds as MM/dd. */
    @JvmStatic fun dataToTime(timeMs: Long): String = format("MM/dd", Date(timeMs))
    @JvmStatic fun daysBefore(days: Int, date: Date): Date = addDays(date, -days)
    @JvmStatic fun getDateBefore(days: Int, date: Date): Date = addDays(date, -days)
    @JvmStatic fun offsetDate(days: Int, date: Date): Date = addDays(date, -days)

    /** 00:00 of the day the given number of days before the date. */
    @JvmStatic fun getDateOffset(days: Int, date: Date): Date = getStartOfDay(addDays(date, -days))

    /** Whole days from the day of start to the day of end, negative when end is earlier. */
    @JvmStatic
    fun daysBetween(start: Date, end: Date): Long {
        val a = calendar(getStartOfDay(start))
        val b = calendar(getStartOfDay(end))
        // Counted on the calendar's fields, so a day of 23 or 25 hours still counts as one.
        var days = 0L
        val step = if (a.before(b)) 1 else -1
        while (a.get(Calendar.YEAR) != b.get(Calendar.YEAR) || a.get(Calendar.DAY_OF_YEAR) != b.get(Calendar.DAY_OF_YEAR)) {
            a.add(Calendar.DAY_OF_MONTH, step)
            days += step
        }
        return days
    }

    // ---- the week

    /** The first day (00:00) of the week the date falls in, for a week starting on firstDay. */
    @JvmStatic
    fun weekStart(date: Date, firstDay: Int): Date {
        val c = calendar(getStartOfDay(date))
        val back = (c.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7
        c.add(Calendar.DAY_OF_MONTH, -back)
        return c.time
    }

    @JvmStatic fun weekStartSunday(date: Date): Date = weekStart(date, Calendar.SUNDAY)
    @JvmStatic fun weekStartMonday(date: Date): Date = weekStart(date, Calendar.MONDAY)
    @JvmStatic fun weekStartSaturday(date: Date): Date = weekStart(date, Calendar.SATURDAY)

    @JvmStatic fun getWeekStartSunday(date: Date): Date = weekStartSunday(date)
    @JvmStatic fun getSundayWeekStart(date: Date): Date = weekStartSunday(date)
    @JvmStatic fun getSundayOfThisWeek(date: Date): Date = weekStartSunday(date)
    @JvmStatic fun getWeekStartSun(date: Date): Date = weekStartSunday(date)
    @JvmStatic fun getWeekStartMonday(date: Date): Date = weekStartMonday(date)
    @JvmStatic fun getMondayWeekStart(date: Date): Date = weekStartMonday(date)
    @JvmStatic fun getMonDayOfThisWeek(date: Date): Date = weekStartMonday(date)
    @JvmStatic fun startOfWeek(date: Date): Date = weekStartSunday(date)
    @JvmStatic fun startOfWeekSys(date: Date): Date = weekStartSaturday(date)
    @JvmStatic fun startOfWeekMon(date: Date): Date = weekStartMonday(date)
    @JvmStatic fun getWeekStartMon(date: Date): Date = weekStartMonday(date)
    @JvmStatic fun getWeekStartSaturday(date: Date): Date = weekStartSaturday(date)
    @JvmStatic fun getSaturdayWeekStart(date: Date): Date = weekStartSaturday(date)
    @JvmStatic fun getSaturDayOfThisWeek(date: Date): Date = weekStartSaturday(date)
    @JvmStatic fun getWeekStartSat(date: Date): Date = weekStartSaturday(date)

    // Named after the "time_format_week" value that chooses them: 0 Sunday, 1 Monday, 2 Saturday.
    @JvmStatic fun getWeekStartFormat0(date: Date): Date = weekStartSunday(date)
    @JvmStatic fun getWeekStartFormat1(date: Date): Date = weekStartMonday(date)
    @JvmStatic fun getWeekStartFormat2(date: Date): Date = weekStartSaturday(date)
    @JvmStatic fun getDateForFormat0(date: Date): Date = weekStartSunday(date)
    @JvmStatic fun getDateForFormat1(date: Date): Date = weekStartMonday(date)
    @JvmStatic fun getDateForFormat2(date: Date): Date = weekStartSaturday(date)
    @JvmStatic fun weekStartForFormat0(date: Date): Date = weekStartSunday(date)
    @JvmStatic fun weekStartForFormat1(date: Date): Date = weekStartMonday(date)
    @JvmStatic fun weekStartForOtherFormat(date: Date): Date = weekStartSaturday(date)
    @JvmStatic fun getWeekStartFallback(date: Date): Date = weekStartSaturday(date)
    // The heart-rate week page names them one off: format 1 for setting 0, 2 for 1, 0 for the rest.
    @JvmStatic fun parseFormat1(date: Date): Date = weekStartSunday(date)
    @JvmStatic fun parseFormat2(date: Date): Date = weekStartMonday(date)
    @JvmStatic fun parseFormat0(date: Date): Date = weekStartSaturday(date)

    /** The week start that the "time_format_week" setting chooses. */
    @JvmStatic
    fun getWeekStart(date: Date): Date = when (SpUtils.getInt("time_format_week", 1)) {
        0 -> weekStartSunday(date)
        1 -> weekStartMonday(date)
        else -> weekStartSaturday(date)
    }

    /** True when the date falls in the week of today, as the setting starts weeks. */
    @JvmStatic
    fun isCurrentWeek(date: Date): Boolean = getWeekStart(date) == getWeekStart(Date())

    // ---- the month

    /** Days of the month, which is 1 to 12. */
    @JvmStatic
    fun getDaysOfMonth(month: Int, year: Int): Int = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, 1)
    }.getActualMaximum(Calendar.DAY_OF_MONTH)

    @JvmStatic fun getDaysOfMonth(date: Date): Int = daysInMonth(date)
    @JvmStatic fun daysInMonth(date: Date): Int = calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH)
    @JvmStatic fun getDaysInMonth(date: Date): Int = daysInMonth(date)

    /** 00:00 of the first day of the date's month. */
    @JvmStatic
    fun getMonthStart(date: Date): Date = calendar(getStartOfDay(date)).apply { set(Calendar.DAY_OF_MONTH, 1) }.time

    @JvmStatic fun startOfMonth(date: Date): Date = getMonthStart(date)

    /** The same day of the month before, or its last day when the month before is shorter. */
    @JvmStatic fun prevMonth(date: Date): Date = calendar(date).apply { add(Calendar.MONTH, -1) }.time
    @JvmStatic fun nextMonth(date: Date): Date = calendar(date).apply { add(Calendar.MONTH, 1) }.time

    /** See DateFormats.getSleepHour: hours from the night's boundary hour to the sleep's start. */
    @JvmStatic
    fun getSleepOffset(nightDay: Int, boundaryHour: Int, startMinutes: Long): Float =
        DateFormats.getSleepHour(nightDay, boundaryHour, startMinutes)

    // ---- durations, distances and paces

    /** Seconds as H:mm:ss. */
    @JvmStatic
    fun formatDuration(seconds: Long): String =
        String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    @JvmStatic fun formatDuration(seconds: Int): String = formatDuration(seconds.toLong())

    /** True when distances show in kilometres ("CURR_UNIT" 0, the default). */
    @JvmStatic fun isMetric(): Boolean = SpUtils.getInt("CURR_UNIT", 0) == 0

    /** Kilometres in the unit shown: kilometres, or miles. */
    @JvmStatic fun toDisplayDistance(km: Double): Double = if (isMetric()) km else km / KM_PER_MILE

    @JvmStatic fun getDistanceUnit(): String = if (isMetric()) "km" else "mi"
    @JvmStatic fun getDistanceUnitText(): String = getDistanceUnit()
    @JvmStatic fun getSpeedUnitText(): String = if (isMetric()) "km/h" else "mph"

    /** Kilometres in the unit shown, with two decimals. */
    @JvmStatic fun formatDistance(km: Float): String = String.format(Locale.US, "%.2f", toDisplayDistance(km.toDouble()))
    @JvmStatic fun formatDistance(km: Double): String = String.format(Locale.US, "%.2f", toDisplayDistance(km))

    /** Seconds per distance unit as m'ss". */
    @JvmStatic
    fun formatPace(secondsPerUnit: Int): String =
        String.format(Locale.US, "%02d'%02d\"", secondsPerUnit / 60, secondsPerUnit % 60)

    @JvmStatic fun formatPace(secondsPerUnit: Float): String = formatPace(secondsPerUnit.toInt())
    @JvmStatic fun formatPace(secondsPerUnit: Double): String = formatPace(secondsPerUnit.toInt())

    /** The average pace of a distance in kilometres covered in a time in seconds, per unit shown. */
    @JvmStatic
    fun calculatePace(km: Float, seconds: Long): String {
        val distance = toDisplayDistance(km.toDouble())
        if (distance <= 0.0) return formatPace(0)
        return formatPace((seconds / distance).toInt())
    }

    @JvmStatic fun calculatePace(km: Float, seconds: Int): String = calculatePace(km, seconds.toLong())

    /** Speed in the unit shown per hour, with two decimals. */
    @JvmStatic fun formatSpeed(kmPerHour: Float): String = String.format(Locale.US, "%.2f", toDisplayDistance(kmPerHour.toDouble()))
    @JvmStatic fun formatSpeed(kmPerHour: Double): String = String.format(Locale.US, "%.2f", toDisplayDistance(kmPerHour))

    /** The average speed of a time in seconds over a distance in kilometres, per hour in the unit shown. */
    @JvmStatic
    fun calculateSpeed(seconds: Long, km: Float): String =
        if (seconds <= 0L) formatSpeed(0f) else formatSpeed(km / (seconds / 3600f))

    // ---- the status bar (they sit here as the screens call them)

    /** A theme colour text; white without one (see ColorUtils). */
    @JvmStatic fun parseColor(color: String?): Int = ColorUtils.parseColorOrWhite(color)

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** The window paints the status bar itself, in the colour set next. */
    @JvmStatic
    fun prepareStatusBar(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /** Dark status bar icons on a light bar. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setStatusBarLightMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic fun setLightStatusBar(activity: Activity) = setStatusBarLightMode(activity)
    @JvmStatic fun setStatusTextDarkColor(activity: Activity) = setStatusBarLightMode(activity)
    @JvmStatic fun updateMiuiStatusBarDarkMode(activity: Activity) = setStatusBarLightMode(activity)

    /** Light icons at night ("IS_NIGHT"), dark ones by day. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyStatusBarStyle(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (SpUtils.getBoolean("IS_NIGHT", false))
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        else decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun initStatusBar(activity: Activity) {
        prepareStatusBar(activity)
        applyStatusBarStyle(activity)
    }

    /** The screen's content goes under a see-through status bar. */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    // ---- streams and pictures

    /** Everything left in the stream. */
    @JvmStatic fun readStream(stream: InputStream): ByteArray = stream.readBytes()

    /**
     * The picture painted in the colour where it is not transparent: the face builder's hands,
     * digits and units in the colour the user chose (DialImageBuilder passes that colour).
     */
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap?, color: Int): Bitmap {
        bitmap!!
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        paint.colorFilter = android.graphics.PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)
        android.graphics.Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    /** Whether the watch measures heart rate, as stored when it connected ("device_support_hr"). */
    @JvmStatic fun supportsHeartRate(): Boolean = SpUtils.getBoolean("device_support_hr", false)

    /** Whether the watch (YC family) measures temperature, as stored when it connected ("is_temp_support"). */
    @JvmStatic fun supportsTemperature(): Boolean = SpUtils.getBoolean("is_temp_support", false)

    /**
     * Stores the bits of the home cards the today page offers for a watch that reports its functions
     * ("SPECIFIC_MODEL", as the other layouts store them); the card manager lists these. The cards the
     * user kept are the manager's, under HOME_FUNCTION_DEFAUL.
     */
    @JvmStatic fun saveEnableState(state: Int) {
        SpUtils.put(state, "SPECIFIC_MODEL")
    }

    /** UrlConfig's helpers again, under the name the settings screens pass to WelcomeHelper.isPackage. */
    @JvmField val Companion = com.dradanor.orunningplus.utils.UrlConfig.Companion

    /** isCustomThemeColor under the names the text reminder screens ask it by. */
    @JvmStatic fun isCEAdaptered(): Boolean = isCustomThemeColor
    @JvmStatic fun isWhiteLabel(): Boolean = isCustomThemeColor

    // ---- members further screens ask for (remote config flags are "1" when on)

    /** A remote-config flag: on when its value is "1" or "true". */
    @JvmStatic fun isRemoteFlag(key: String): Boolean = getRemoteString(key).let { it == "1" || it.equals("true", true) }

    /** Whether the goal screen shows its title (remote "goal_visible"; shown unless set to "0"). */
    @JvmStatic fun getBreast(): Boolean = isRemoteFlag("breast")

    /** Whether this edition offers the menstrual cycle (remote "menstrual"). */
    @JvmStatic fun isMenstrualSupported(): Boolean = isRemoteFlag("menstrual")

    /** Whether the settings page shows its extra entry (remote "extra_entry"). */
    @JvmStatic fun isExtraEntryEnabled(): Boolean = isRemoteFlag("extra_entry")

    /** The health report page (remote "report_url"), "" when unset. */
    @JvmStatic fun getReportUrl(): String = getRemoteString("report_url")


    /** The phone and the bound watch as text, for the data export mail. */
    @JvmStatic
    fun getDeviceInfo(): String {
        val info = RealmHolder.db.query(DeviceInfoModel::class, "TRUEPREDICATE").first().find()
        return "Phone: " + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL +
                ", Android " + android.os.Build.VERSION.RELEASE +
                (if (info != null) ", Watch: " + info.getDeviceName() + " " + info.getFirmwareVersion() else "")
    }

    /** The kids editions read their theme again after the background changes. */
    @JvmStatic fun refreshKidsTheme() = refreshThemeColors()

    /** Minutes from the reference time to the other time, both "yyyy-MM-dd HH:mm:ss"; 0 when either does not parse. */
    @JvmStatic
    fun calcMinuteOffset(reference: String, time: String?): Float {
        val start = parse(reference, "yyyy-MM-dd HH:mm:ss") ?: return 0f
        val end = parse(time ?: return 0f, "yyyy-MM-dd HH:mm:ss") ?: return 0f
        return (end.time - start.time) / 60000f
    }

    /** A week chart's day label in two parts: the month, then "/" and the day (12 and /31). */
    @JvmStatic fun getFirstLabelPart(date: Date): String = format("MM", date)
    @JvmStatic fun getSecondLabelPart(date: Date): String = format("/dd", date)

    /** A chart's axis value, a time in seconds, as its day (yyyy-MM-dd). */
    @JvmStatic fun formatAxisLabel(value: Int): String = DateFormats.dateFormat.format(Date(value * 1000L))

    // ---- the today page's card settings: a mask of the cards shown, bit n for card n

    private const val CARD_CONFIG = "today_card_config"

    /** Every card of the today page (cards 0 to 18) switched on. */
    @JvmStatic fun getDefaultCardConfig(): Int = (1 shl 19) - 1

    /** Whether card settings have been stored. */
    @JvmStatic fun hasCardSettings(): Boolean = SpUtils.getInstance().contains(CARD_CONFIG)

    @JvmStatic fun getCardConfig(): Int = SpUtils.getInt(CARD_CONFIG, getDefaultCardConfig())

    @JvmStatic fun setCardConfig(config: Int) = SpUtils.putInt(config, CARD_CONFIG)

    // ---- what this edition and the bound watch offer (remote flags, "1" when on)

    @JvmStatic fun isCard7Enabled(): Boolean = isRemoteFlag("card7")
    @JvmStatic fun isBasicDevice(): Boolean = isRemoteFlag("basic_device")
    @JvmStatic fun isCustomDevice(): Boolean = isRemoteFlag("custom_device")

    /** The custom device's mode ("0" shows its entry on the today page). */
    @JvmStatic fun getDeviceMode(): String = getRemoteString("device_mode")

    @JvmStatic fun supportsPressure(): Boolean = isRemoteFlag("pressure")
    @JvmStatic fun supportsWeight(): Boolean = isRemoteFlag("weight")
    @JvmStatic fun isWeightSupported(): Boolean = supportsWeight()
    @JvmStatic fun isHealthDataRestricted(): Boolean = isRemoteFlag("health_data_restricted")
    /** The home page's layout, as chosen on the display screens ("TODAY_TYPE", 3 unless chosen). */
    @JvmStatic fun homeLayoutMode(): Int = SpUtils.getInt("TODAY_TYPE", 3)
    @JvmStatic fun getWordDay(): Boolean = isRemoteFlag("word_day")
    @JvmStatic fun isGoogleFitVersion(): Boolean = isRemoteFlag("google_fit")
    @JvmStatic fun isGoogleHealthVersion(): Boolean = isRemoteFlag("health_connect")
    @JvmStatic fun isF4K(): Boolean =
        appcontext.AppContextHolder.getInstance().getContext().packageName == "com.dradanor.fitness4kids"

    /** The kids edition's disclaimer page and its friend and parental control switches (remote). */
    @JvmStatic fun getDisclaimerUrl(): String = getRemoteString("disclaimer_url")
    @JvmStatic fun getFriendStatus(): Boolean = isRemoteFlag("friend_status")
    @JvmStatic fun getControlStatus(): Boolean = isRemoteFlag("control_status")

    /** Hours between reminders of the pointer (vital signs) card (24 unless set). */
    @JvmStatic fun getPointerRemindHours(): Int = getRemoteString("pointer_remind_hours").toIntOrNull() ?: 24
    @JvmStatic fun pointerIntervalHours(): Int = getPointerRemindHours()

    /** The AI analysis' default key (remote "openai_key"). */
    @JvmStatic fun getDefaultOpenAiKey(): String = getRemoteString("openai_key")

    /** The start sport page's banner picture (remote "sport_banner_url"). */
    @JvmStatic fun getBannerPath(): String = getRemoteString("sport_banner_url")

    /** Which permission requests a screen still has to make (set by the screens that ask). */
    @JvmStatic var needFineLocation = true
    @JvmStatic var needCoarseLocation = true
    @JvmStatic var needBluetoothScan = true
    @JvmStatic var needBluetoothConnect = true

    /**
     * The permissions the stability page checks instead of its own list, as the brand's remote
     * settings name them ("permission_detection", comma-separated); empty, the page's own list.
     */
    @JvmStatic
    fun getDetectionPermissions(): ArrayList<String> =
        ArrayList(getRemoteString("permission_detection").split(",").map { it.trim() }.filter { it.isNotEmpty() })

    // ---- dates and times

    /** The day of the date, as the day keys of the records are (its start). */
    @JvmStatic fun toDateKey(date: Date): Date = getStartOfDay(date)

    /** A date as its label (yyyy-MM-dd). */
    @JvmStatic fun formatDateText(date: Date): String = format("yyyy-MM-dd", date)

    /** The month of the date (MM), for "day/month" labels. */
    @JvmStatic fun formatMonthDay(date: Date): String = format("MM", date)

    /** Two times in seconds as "start - end" (HH:mm), for logs. */
    @JvmStatic
    fun formatInterval(start: String, end: String): String =
        format("HH:mm", Date((start.toLongOrNull() ?: 0L) * 1000L)) + " - " +
                format("HH:mm", Date((end.toLongOrNull() ?: 0L) * 1000L))

    /** A time of day in the format, as milliseconds since midnight (0 when it does not parse). */
    @JvmStatic
    fun parseMillis(text: String, format: SimpleDateFormat): Long = try {
        parseToMillis(text, format)
    } catch (e: ParseException) {
        0L
    }

    /**
     * A time zone written as an offset ("GMT+08:00", "+5:30", "-3") as tenths of an hour: 80, 55,
     * -30; 0 when there is none.
     */
    @JvmStatic
    fun parseTimeZone(zone: String?): Int {
        val match = Regex("([+-])\\s*(\\d{1,2})(?::?(\\d{2}))?").find(zone ?: return 0) ?: return 0
        val sign = if (match.groupValues[1] == "-") -1 else 1
        val hours = match.groupValues[2].toInt()
        val minutes = match.groupValues[3].toIntOrNull() ?: 0
        return sign * (hours * 10 + minutes * 10 / 60)
    }

    @JvmStatic fun themeState(): ThemeFlags = themeFlags
    @JvmStatic fun current(): ThemeFlags = themeFlags
    @JvmField val appConfig = themeFlags

    /** The helper reads the application's context when it needs one; nothing to keep. */
    @JvmStatic fun initContext(context: Context) {}

    /** Lays the screen out under the status bar in the app's status bar style. */
    @JvmStatic fun fitStatusBar(activity: Activity) = applyStatusBarStyle(activity)

    // ---- pictures and files

    /**
     * The bitmap as the watch face takes it: its RGB565 pixels, followed by its alpha bytes when
     * withAlpha is set; a copy is kept in the cache under the name, for the face's upload.
     */
    /** compressBitmap under the name the dial designer's preview save calls. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, fileName: String, withAlpha: Boolean): ByteArray = compressBitmap(bitmap, fileName, withAlpha)

    @JvmStatic
    fun compressBitmap(bitmap: Bitmap, fileName: String, withAlpha: Boolean): ByteArray {
        val pixels = ByteUtils.bitmapPixels(bitmap)
        val bytes = if (withAlpha) pixels + ByteUtils.bitmapAlpha(bitmap) else pixels
        try {
            java.io.File(appcontext.AppContextHolder.getInstance().getContext().cacheDir, fileName).writeBytes(bytes)
        } catch (e: java.io.IOException) {
            LogUtils.log("compressBitmap: " + e.message)
        }
        return bytes
    }

    /** The photo turned upright as its EXIF orientation says; the bitmap itself when it needs no turn. */
    @JvmStatic
    fun fixBitmapRotation(bitmap: Bitmap, path: String): Bitmap {
        val degrees = try {
            when (android.media.ExifInterface(path).getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, 1)) {
                android.media.ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                android.media.ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                android.media.ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: java.io.IOException) {
            0f
        }
        if (degrees == 0f) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** A picked picture decoded with the options given (such as a sample size); null when it cannot be read. */
    @JvmStatic
    fun decodeSampledBitmap(context: Context, uri: Uri, options: android.graphics.BitmapFactory.Options): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it, null, options) }

    /** Unpacks the zip into the folder (made when missing); entries that would leave it are skipped. */
    @JvmStatic
    fun unzipFile(zipPath: String, dirPath: String) {
        val dir = java.io.File(dirPath)
        dir.mkdirs()
        java.util.zip.ZipInputStream(java.io.FileInputStream(zipPath)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = java.io.File(dir, entry.name)
                if (out.canonicalPath.startsWith(dir.canonicalPath + java.io.File.separator)) {
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        java.io.FileOutputStream(out).use { zip.copyTo(it) }
                    }
                }
                entry = zip.nextEntry
            }
        }
    }

    /** The names of the files in the folder, or null when it is not a folder. */
    @JvmStatic
    fun getFileNames(dirPath: String): List<String>? = java.io.File(dirPath).list()?.toList()

    /** The AES key of a backup: the first 16 bytes of the SHA-256 of the key text. */
    @JvmStatic
    fun createSecretKey(key: String): javax.crypto.spec.SecretKeySpec =
        javax.crypto.spec.SecretKeySpec(
            java.security.MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)).copyOf(16), "AES")

    /** The IV of a backup: the MD5 of the key text (16 bytes). */
    @JvmStatic
    fun createIvSpec(key: String): javax.crypto.spec.IvParameterSpec =
        javax.crypto.spec.IvParameterSpec(java.security.MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8)))

    /** The date the given number of days before date (0: date itself). */
    @JvmStatic fun dayOffset(daysBefore: Int, date: Date): Date = addDays(date, -daysBefore)

    /** The file path of a picked content or file uri, as the photo pickers ask for it. */
    @JvmStatic fun getPath(context: Context, uri: Uri): String? = getPathFromUri(context, uri)

    /** saveBitmap under the name the camera asks it by. */
    @JvmStatic fun saveImage(activity: Activity, bitmap: Bitmap, fileName: String): Uri? = saveBitmap(activity, bitmap, fileName)

    /** The picture at the uri decoded with the options (its sample size), or null when it cannot be read. */
    @JvmStatic fun getSettings(): ThemeFlags = themeFlags

    /** The calendar day of date in local time, as yyyyMMdd: equal for two times of the same day. */
    @JvmStatic fun dayOf(date: Date): Int = SimpleDateFormat("yyyyMMdd", Locale.US).format(date).toInt()

    /** Whether the home cards were set up once ("HOME_FIRST_ENTRY"); until then every card is on. */
    object ZeroTime {
        @JvmStatic fun defaultTimeZoneMatch(): Boolean = isCustomThemeColor
    }

    /** Whether the settings page shows the word-of-the-day row (remote config "word_day", "1" on). */
    @JvmStatic fun init() {}
    /** Whether this is the kids' edition (its two package names). */

    /** The current moment, the day the detail pages open on. */
    @JvmStatic fun getToday(): Date = Date()

    /** Whether the system shows the day (not the night) appearance. */
    @JvmStatic fun isDayMode(): Boolean =
        (appcontext.AppContextHolder.getInstance().getContext().resources.configuration.uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK) != android.content.res.Configuration.UI_MODE_NIGHT_YES

    /** Whether the system shows the night appearance. */
    @JvmStatic fun isNightTime(): Boolean = !isDayMode()

    /** The white theme's live mode, as the custom clock face screen reads it. */
    @JvmStatic fun isLiveMode(): Boolean = isCustomThemeColor

    /**
     * All the user's data for the export ("AppDataExportLogs.txt"): the profile, the bound watches
     * and every health and sport record, each model's rows under its name, detached from the database.
     */
    @JvmStatic fun getAllData(context: Context): Map<String, List<Any>> {
        val models = listOf(
            com.dradanor.db.model.UserInfoModel::class, com.dradanor.db.model.DeviceInfoModel::class,
            com.dradanor.db.model.StepModel::class, com.dradanor.db.model.SleepModel::class,
            com.dradanor.db.model.HeartRateModel::class, com.dradanor.db.model.BPModel::class,
            com.dradanor.db.model.BOModel::class, com.dradanor.db.model.TempModel::class,
            com.dradanor.db.model.PressureModel::class, com.dradanor.db.model.HrvModel::class,
            com.dradanor.db.model.ECGModel::class, com.dradanor.db.model.WeightModel::class,
            com.dradanor.db.model.SportModel::class, com.dradanor.db.model.MenstruationModel::class
        )
        val all = LinkedHashMap<String, List<Any>>()
        for (model in models) {
            @Suppress("UNCHECKED_CAST")
            val rows = RealmHolder.db.query(model as kotlin.reflect.KClass<Any>).find()
            all[model.java.simpleName] = RealmHolder.db.copyFromRealm(rows)
        }
        return all
    }
}

/** A time in seconds (such as DateUtils.getCurrentTime()) as its date text. */
fun Long.getDateString(): String = DateUtils.formatDate(Date(this * 1000L))
