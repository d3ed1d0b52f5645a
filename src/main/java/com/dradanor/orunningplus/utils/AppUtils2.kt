/*
 * Gathers helpers the app shares: file and bitmap input, bit flags, call, SMS and contact lookups,
 * remote-config web addresses, unit and distance maths, and the texts, colours and bar positions
 * of the health cards. The address getters read a remote-config key through getRemoteConfigValue
 * and let isAppServerUrl decide whether buildServerUrl must add the common server parameters. They
 * also swap the "-xx" placeholder for getLanguageTag. The level setters sort a reading into bands,
 * fetch colours through resolveColor and move a LevelProgressRoundBar; the bands that depend on
 * age take it from getAge on the current user's birthday. State is kept outside the object, in
 * SpUtils preferences (units, theme, cached weather key), the current user and device, and remote
 * config, and the block at the end mostly forwards other names to these methods.
 */
package com.dradanor.orunningplus.utils

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import bitmap.ByteUtils
import com.github.mikephil.charting.charts.PieChart
import com.google.android.gms.maps.model.LatLng
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.ServiceLocator
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.manager.ThemeManager
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.them.ToolbarTextView
import io.realm.RealmList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import localestore.LocaleStore
import locale.LocaleProvider as LocaleUtil
import network.HttpRequestFactory
import numbers.NumberFormatter
import okhttp3.OkHttpClient
import org.json.JSONArray
import me.DeviceConfig
import app.map.GpsTrackerMap
import app.map.SportMapPresenter
import res.StringRes
import welcome.WelcomeHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.PercentFormatter

/**
 * The object keeps no backing fields of its own. Each call works from its arguments and, for many
 * methods, from preferences, the current user or device, or remote config, so results can change
 * between calls when those stores change.
 */
object AppUtils2 {
    /**
     * Reads the whole file into memory and returns it zero-padded up to a multiple of 128 bytes.
     * An empty file gives an empty array, and a size that is already a multiple of 128 is returned
     * at that size.
     */
    fun readFileBytes(mCurrentFilePath: String): ByteArray {
        var fis: FileInputStream? = null
        var bos: ByteArrayOutputStream? = null
        try {
            val file = File(mCurrentFilePath)
            fis = FileInputStream(file)
            bos = ByteArrayOutputStream()

            //通过字节数组缓冲读取文件数据到字节数组输出流
            val buffer = ByteArray(1024)
            var len = 0
            // The also-assignment keeps the count actually read, so only that many bytes are
            // copied; the last chunk is usually shorter than 1024, and read returns -1 only at the
            // end of the stream.
            while (fis.read(buffer, 0, 1024).also { len = it } >= 0) {
                bos.write(buffer, 0, len)
            }
            //关闭
            fis.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val buf: ByteArray = bos!!.toByteArray()
        var newlen = buf.size
        if (buf.size % 128 != 0) {
            // For example, a 300-byte file has 300 % 128 = 44, so it grows to 300 + 128 - 44 = 384
            // bytes.
            newlen = buf.size + 128 - buf.size % 128 //不够128字节的补齐到128字节的倍数
        }
        // A new ByteArray starts zeroed, so copying buf over its start leaves zeros in the padding
        // tail, e.g. the last 84 bytes in the 300-byte case.
        val newbuf = ByteArray(newlen)
        for (i in buf.indices) {
            newbuf[i] = buf[i]
        }
        return newbuf
    }

    /**
     * 将Bitmap图片缩放到指定宽高
     *
     * @param bm
     * 要操作的图片
     * @param newWidth
     * 目标宽度
     * @param newHeight
     * 目标高度
     * @return 新的图片
     */
    fun scaleBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        // Target sizes of zero or below return null instead of a bitmap, so callers must handle a
        // null result.
        if (newWidth <= 0 || newHeight <= 0) {
            return null
        }
        val width = bm.width
        val height = bm.height
        val m = Matrix()
        // A source width or height of 0 or less is replaced by 1 for the rectangle passed to
        // createBitmap.
        val srcWidth = if (width <= 0) 1 else width
        val srcHeight = if (height <= 0) 1 else height
        // 设置图片的缩放比例
        m.postScale(newWidth.toFloat() / width, newHeight.toFloat() / height)
        // The true argument asks createBitmap to filter while scaling; the matrix alone decides
        // the output size.
        return Bitmap.createBitmap(bm, 0, 0, srcWidth, srcHeight, m, true)

    }

    /**
     * 根据目标宽高计算解码图片用的BitmapFactory.Options
     *
     * @param width
     * 目标宽度
     * @param height
     * 目标高度
     * @param url
     * 文件地址
     * @return 解码参数，文件不存在时为null
     */
    fun getBitmapOptions(width: Int, height: Int, url: String): BitmapFactory.Options? {
        // Options are built only when this call on url returns true; otherwise the method returns
        // null.
        if (com.arialyy.aria.core.download.a_2.C(url)) {
            val opt = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight without
            // allocating pixels, so the size is known before any real decode.
            opt.inJustDecodeBounds = true
            opt.inPreferredConfig = Bitmap.Config.RGB_565
            BitmapFactory.decodeFile(url, opt)
            //缩放的比例
            val scale: Int = if (opt.outWidth > opt.outHeight && opt.outWidth > width) {
                opt.outWidth / width
            } else if (opt.outHeight > opt.outWidth && opt.outHeight > height) {
                opt.outHeight / height
            } else {
                1
            }
            //处理缩放比例
            opt.inSampleSize = if (scale > 0) scale else 1
            // Cleared so that a later decode with these options returns actual pixels rather than
            // bounds only.
            opt.inJustDecodeBounds = false
            return opt
        }
        return null
    }

    /**
     * Sets the bit when off is true and clears it when false; e.g. setBit(3, true, 0) gives 8 and
     * setBit(3, false, 15) gives 7. Using 1L keeps bits 32 to 63 reachable.
     */
    fun setBit(bit: Int, off: Boolean, flag: Long): Long {
        var result: Long = flag
        if (off) {
            result = result or ((1L) shl bit)
        } else {
            result = result and (((1L) shl bit).inv())
        }
        return result
    }

    /**
     * Shifts the wanted bit down to position 0 and masks it: isBitSet(2, 5) tests 0b101 and is
     * true, isBitSet(1, 5) is false. An Int shift uses only the low five bits of the count, so bit
     * 32 tests bit 0 again.
     */
    fun isBitSet(bit: Int, flag: Int): Boolean {
        return (flag shr bit) and 1 == 1
    }

    /**
     * The Long form, matching flags built by setBit; masking with 1L keeps the test right for bits
     * up to 63.
     */
    fun isLongBitSet(bit: Int, flag: Long): Boolean {
        return (flag shr bit and 1L) == 1L
    }

    /**
     * Hangs up the current call. On API 28 and later the ANSWER_PHONE_CALLS permission is
     * required, and without it the method returns at once without trying the reflection path.
     */
    fun endCall() {
        val appContext = AppHelper.getAppContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val telecomManager =
                appContext.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            if (ContextCompat.checkSelfPermission(
                    AppHelper.getAppContext(),
                    Manifest.permission.ANSWER_PHONE_CALLS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            // TelecomManager.endCall returns true when a call was ended; false falls through to
            // the reflection attempt below, which is also the only path on older versions.
            if (telecomManager.endCall()) {
                return
            }
        }
        try {
            val telephonyManager =
                appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // 通过反射获取ITelephony并调用endCall挂断电话
            val telephonyClass = Class.forName(telephonyManager.javaClass.name)
            val telephonyMethod = telephonyClass.getDeclaredMethod("getITelephony")
            telephonyMethod.isAccessible = true
            val telephonyClassMethod = telephonyMethod.invoke(telephonyManager)
            // The class is taken from the runtime object that getITelephony returned, and its
            // no-argument endCall is invoked on that object.
            val telephonyCallClass = Class.forName(telephonyClassMethod.javaClass.name)
            telephonyCallClass.getDeclaredMethod("endCall").invoke(telephonyClassMethod)
        } catch (e: Exception) {
            Log.e("EndCall", "EndCall Error", e)

        }
    }

    /** getRemoteConfigValue for the map requests (the geocoding and route servers' addresses). */
    fun remoteConfigValue(key: String): String = getRemoteConfigValue(key)

    /**
     * Both sources are queried with the same key, so every address getter below works unchanged on
     * either kind of device. The state flag of DeviceConfig picks the source on each call.
     */
    private fun getRemoteConfigValue(key: String): String {
        // Huawei's remote config on a phone with Huawei's services, else Firebase's. Both are
        // looked up by the same key.
        return if (DeviceConfig.getState().isHuawei) SportMapPresenter.getInstance().config
            .getValueAsString(key)
        else GpsTrackerMap.getInstance().getRemoteConfig().getDeviceConfigValue(key)
    }

    /**
     * The base URL's "-xx.html" or "-xx.php" placeholder becomes the language tag plus ".html",
     * server URLs get the common parameters, and support_status is appended last. For example
     * ".../support-xx.php" under a de locale becomes ".../support-de.html" followed by the query.
     * Here the placeholder is replaced before isAppServerUrl runs, the reverse order of the other
     * address getters.
     */
    fun getSupportUrl(): String {
        val lang = "-" + getLanguageTag() + ".html"
        var support_status = ConnHelper.getDeviceConfigValue("support_status")
        // Until diagnostics have succeeded, the status from device config is overridden with "0".
        if (!SpUtils.getBoolean("IS_DIAGNOSTICS_SUCCESS", false)) {
            support_status = "0"
        }
        val deviceId = ServiceLocator.getSyncManager().currentDevice.deviceAddress ?: ""
        val deviceIdUpperAndBlank = deviceId.uppercase(Locale.ROOT).replace("\\s".toRegex(), "")
        var url = ConnHelper.getSupportBaseUrl()
        // Only one placeholder kind is replaced, and "-xx.html" is checked first when both could
        // match.
        if (url.contains("-xx.html")) {
            url = url.replace("-xx.html", lang)
        } else if (url.contains("-xx.php")) {
            url = url.replace("-xx.php", lang)
        }
        if (isAppServerUrl(url)) {
            url = buildServerUrl(url, false, false)
        }
        // "&" is used when buildServerUrl or the base already added a query and "?" otherwise, so
        // the address stays well formed either way.
        url += (if (url.contains("?")) "&" else "?") + "support_status=" + support_status
        return url
    }

    /**
     * Reads vulnerability_url from remote config, adds the server parameters for app-server hosts,
     * then swaps the language placeholder.
     */
    fun getVulnerabilityUrl(): String {
        val lang = "-" + getLanguageTag() + ".html"
        //获取单前的Url
        var url = getRemoteConfigValue("vulnerability_url").ifEmpty { "" }
        // An empty or malformed value fails to parse inside isAppServerUrl, which then returns
        // false, so the value passes through unchanged and may come back empty.
        if (isAppServerUrl(url)) {
            url = buildServerUrl(url, false, false)
        }
        if (url.contains("-xx.html")) {
            url = url.replace("-xx.html", lang)
        } else if (url.contains("-xx.php")) {
            url = url.replace("-xx.php", lang)
        }
        return url
    }

    /**
     * Same steps as getVulnerabilityUrl, for the privacypolicy_url key.
     */
    fun getPrivacyPolicyUrl(): String {
        val lang = "-" + getLanguageTag() + ".html"
        //获取单前的Url
        var url = getRemoteConfigValue("privacypolicy_url").ifEmpty { "" }
        if (isAppServerUrl(url)) {
            url = buildServerUrl(url, false, false)
        }
        if (url.contains("-xx.html")) {
            url = url.replace("-xx.html", lang)
        } else if (url.contains("-xx.php")) {
            url = url.replace("-xx.php", lang)
        }
        return url
    }

    /**
     * Same steps again, for the faqecg_url key.
     */
    fun getFaqUrl(): String {
        val lang = "-" + getLanguageTag() + ".html"
        //获取单前的Url
        var url = getRemoteConfigValue("faqecg_url").ifEmpty { "" }
        if (isAppServerUrl(url)) {
            url = buildServerUrl(url, false, false)
        }
        if (url.contains("-xx.html")) {
            url = url.replace("-xx.html", lang)
        } else if (url.contains("-xx.php")) {
            url = url.replace("-xx.php", lang)
        }
        return url
    }

    /**
     * Only Chinese and Portuguese carry the country: a zh_TW locale gives "zh-TW" and pt_BR gives
     * "pt-BR", while de_AT gives just "de".
     */
    fun getLanguageTag(): String {
        val locale = Locale.getDefault()
        val lang = locale.language
        var value = lang
        if (lang == "zh" || lang == "pt") {
            value = "$lang-${locale.country}"
        }
        return value
    }

    /**
     * Maps numeric language types to language codes. Both 0 and 14 give "zh", and any unlisted
     * number, negatives included, falls back to "en".
     */
    fun getLanguageCode(type: Int): String {
        return when (type) {
            13 -> "ja"
            14 -> "zh"
            28 -> "ko"
            0 -> "zh"
            2 -> "ru"
            3 -> "es"
            4 -> "de"
            5 -> "it"
            6 -> "fr"
            else -> "en"
        }
    }

    /**
     * Joins language and country of the locale LocaleUtil resolves for LocaleStore.current with
     * "_", rewriting a language of "us" to "en"; a locale with language "us" and country "US"
     * gives "en_US".
     */
    fun getLocaleName(): String {
        val language = LocaleUtil.getLocale(LocaleStore.current).language
        return (if (language == "us") "en" else language) + "_" + LocaleUtil.getLocale(LocaleStore.current).country
    }

    /**
     * Returns the most accurate cached fix among the enabled providers, or null when permission is
     * missing, no provider is enabled or none has a cached fix. It never asks for a new fix.
     */
    fun getLastKnownLocation(): Location? {
        val context = AppHelper.getAppContext()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true)
        var location: Location? = null
        // Both fine and coarse location must be granted; if either is missing the loop is skipped
        // and null is returned.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            for (provider in providers) {
                val lastKnownLocation = manager.getLastKnownLocation(provider) ?: continue
                // A smaller accuracy value is a tighter radius, so a fix replaces the best one
                // only when strictly smaller; on a tie the earlier provider's fix is kept.
                if (location != null && !(lastKnownLocation.accuracy < location.accuracy)) {
                    continue
                }
                location = lastKnownLocation
            }
        }
        return location
    }

    /**
     * 将运动类型转换为设备端的类型编号
     */
    fun convertSportType(type: Int): Int {
        // For the DEVICE_CRP device type the app's numbering is sent as is.
        if (WelcomeHelper.isDeviceType("DEVICE_CRP")) {
            return type
        }
        // Types outside this list pass through unchanged. Listed ones are renumbered by the table
        // below: e.g. 12 becomes 8, 8 becomes 9, -23 becomes 23 and 23 becomes 33, while 1 to 5
        // and 10 keep their numbers.
        if (!listOf(
                1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                20, 21, 22, 23, -23, 27, 28, 29, 30, 31
            ).contains(type)
        ) {
            return type
        }
        return when (type) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            12 -> 8
            8 -> 9
            10 -> 10
            6 -> 11
            31 -> 12
            22 -> 13
            15 -> 14
            16 -> 15
            13 -> 16
            11 -> 17
            7 -> 18
            -23 -> 23
            17 -> 24
            18 -> 25
            19 -> 26
            20 -> 27
            21 -> 28
            27 -> 29
            28 -> 30
            29 -> 31
            30 -> 32
            23 -> 33
            14 -> 50
            9 -> 51
            else -> type
        }
    }

    /**
     * Turns a colour resource id into a colour value. If ContextCompat throws with the
     * AppContextHolder context, the error is logged and the lookup is retried through the app
     * context's Resources, whose own exception is not caught.
     */
    private fun resolveColor(colorRes: Int): Int {
        var color = colorRes
        try {
            color = ContextCompat.getColor(AppContextHolder.getInstance().context, color)
        } catch (e: Exception) {
            LogUtils.debug("getColor Exception :" + e.message)
            color = AppHelper.getAppContext().resources.getColor(color)
        }
        return color
    }

    /**
     * Stage 3 and every unknown type both get the gray date-text colour; only unknown types are
     * also logged.
     */
    fun getSleepStateColor(type: Int): Int {
        return when (type) {
            0 -> resolveColor(ColorRes.yellow_sleep_color)
            1 -> resolveColor(ColorRes.blue_sleep_color)
            2 -> resolveColor(ColorRes.deepblue_sleep_color)
            3 -> resolveColor(ColorRes.gray_date_text_color)
            else -> {
                LogUtils.debug("默认")
                resolveColor(ColorRes.gray_date_text_color)
            }
        }
    }

    /**
     * Resolves the activity that would handle ACTION_DIAL. With no handler the action string
     * itself is returned, so callers comparing package names must expect a value that is not a
     * package.
     */
    fun getDefaultDialerPackageName(): String {
        val intent = Intent(Intent.ACTION_DIAL)
        val pm = AppHelper.getAppContext().packageManager
        val info = pm.resolveActivity(intent, 0)
        if (info != null)
            return info.activityInfo.packageName
        return Intent.ACTION_DIAL
    }

    /**
     * 获取默认短信应用的包名
     */
    fun getDefaultSmsPackageName(): String {
        // The number only forms a smsto: URI so that ACTION_SENDTO resolves to the SMS handler;
        // nothing is sent. With no handler the ACTION_SENDTO string is returned instead of a
        // package.
        val uri = Uri.parse("smsto:" + "10086")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        val pm = AppHelper.getAppContext().packageManager
        val info = pm.resolveActivity(intent, 0)
        if (info != null){
            return info.activityInfo.packageName
        }
        return Intent.ACTION_SENDTO
    }

    /**
     * The theme index comes from the THEME preference, 0 by default. The lookup starts on
     * GlobalScope and runBlocking then blocks the calling thread until it finishes.
     */
    fun getThemeDataColorModel(): DataColorModel? {
        val theme = SpUtils.getInt("THEME", 0)
        val deferred = GlobalScope.async { ThemeManager.getDataColorModel(theme) }
        return runBlocking { deferred.await() }
    }

    @Synchronized
    fun getVersionName( context: Context): String? {
        return try {
            val pckMan: PackageManager = context.packageManager
            val packageInfo = pckMan.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获得版本号
     */
    @Synchronized
    fun getVersionCode(context: Context): Int {
        // Returns the int versionCode, or 0 when the package lookup throws.
        try {
            var pckMan: PackageManager = context.packageManager
            var packageInfo = pckMan.getPackageInfo(context.packageName, 0)
            return packageInfo.versionCode
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 获得包名
     */
    @Synchronized
    fun getPackageName2( context: Context): String {
        // Returns an empty string when the lookup throws.
        try {
            var pckMan: PackageManager = context.packageManager
            var packageInfo = pckMan.getPackageInfo(context.packageName, 0)
            return packageInfo.packageName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }
    /**
     * 获取应用名称
     */
    @Synchronized
    fun getAppName(context: Context): String? {
        // A labelRes of 0 makes getString throw, which is caught and gives null; the inner return
        // leaves the method directly with the label text.
        try {
            val pckMan: PackageManager = context.getPackageManager()
            val packageInfo = pckMan.getPackageInfo(context.packageName, 0)
            val labelRes: Int? = packageInfo?.applicationInfo?.labelRes
            return labelRes?.let {
                return context.resources.getString(it)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Hands a weather API key to callback instead of returning it. A non-empty JSON array in
     * remote config wins; otherwise a cached key is used until it expires, after which
     * requestWeatherApiKey fetches one. The callback therefore runs either before this method
     * returns or later from the network reply.
     */
    fun getWeatherApiKey(callback: (String) -> Unit) {
        val keys_hex: String = getRemoteConfigValue("openweather_keys_array")
        val keys = ArrayList<String>()
        try {
            // A missing or malformed config value throws here; the error is printed and keys stays
            // empty, which sends control to the cached or network path.
            val arr = JSONArray(keys_hex)
            arr.length()
            for (i in 0 until arr.length()) {
                keys.add(arr.getString(i))
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        if (keys.isNotEmpty()) { // 后台服务器给了Key
            val androidId = OSportApplication.commonServerParameter.androidId()
            //取后2个字节
            if (androidId.length >= 4) {
                // The key is picked from the last four hex characters of androidId(), so a device
                // keeps the same key while the list is unchanged: digits "00ff" give 255, and with
                // three keys 255 % 3 = 0 chooses keys[0].
                val digits = androidId.substring(androidId.length - 4, androidId.length)
                val hex2Int = Integer.valueOf(digits, 16)
                val index = hex2Int % keys.size
                val choose_key = keys[index]
                callback(choose_key)
                // The digits used and the last four characters of the chosen key are stored in
                // preferences after the callback has already run.
                SpUtils.putString(digits, "android_id_last_digits")
                SpUtils.putString(
                    choose_key.substring(
                        choose_key.length - 4,
                        choose_key.length
                    ), "weather_api_key"
                )
            } else {
                // An id shorter than four characters always gets the first key.
                callback(keys[0])
            }
        } else { // 后台服务没有给予
            val choose_key = SpUtils.getString("open_weather_key", "")
            if (choose_key.isNotEmpty()) {
                //过期
                val expiration: Long = SpUtils.getLong("expiration", -99999999L)
                // Expiry is compared in seconds. The negative default lies below any current time,
                // so a stored key without a saved expiry counts as expired.
                if (System.currentTimeMillis() / 1000 > expiration) {
                    requestWeatherApiKey(callback)
                } else {
                    callback(choose_key)
                }
            } else {
                requestWeatherApiKey(callback)
            }
        }
    }

    /**
     * Fetches keys from the openweather_keys_url address. The reply and the call to callback are
     * handled by WeatherKeyCallback on OkHttp's dispatcher thread, and the time deviation is only
     * logged.
     */
    fun requestWeatherApiKey(callback: (String) -> Unit) {
        val timeDeviationValue = SpUtils.getLong("time_deviation_value", -99999999L)
        LogUtils.debug("timeDeviationValue -> $timeDeviationValue")
        LogUtils.debug("requestNetWeatherApiKey time -> " + System.currentTimeMillis() / 1000)
        val keysUrl = getRemoteConfigValue("openweather_keys_url")
        // An empty config value or "X" is turned into an empty url.
        val url = if (keysUrl.length <= 0 || keysUrl == "X") "" else keysUrl
        // A fresh OkHttpClient is created for each request.
        OkHttpClient().newCall(HttpRequestFactory.createRequestBuilder(url, true, false).build())
            .enqueue(WeatherKeyCallback(callback))
    }

    fun buildServerUrl(
        fbrcUrl: String,
        status: Boolean,
        url_token: Boolean?
    ): String {
        try {
            val URL = URL(fbrcUrl)
            val sb = java.lang.StringBuilder()
            //拼接新的地址
            val oldUrlmap: MutableMap<String, String> = HashMap()
            URL.query?.let {
                val urlSplit = it.split("&")
                val length = urlSplit.size
                for (i in 0 until length) {//解析旧的链接
                    if (urlSplit[i].length > 0) {
                        // A query part without "=" splits into one element, so indexing [1] throws
                        // and the whole call returns "".
                        val urlSplitSplit = urlSplit[i].split("=")
                        oldUrlmap[urlSplitSplit[0]] = urlSplitSplit[1]
                    }
                }
            }
            val urlmap: MutableMap<String, String> =
                OSportApplication.commonServerParameter.getValueMap(
                    url_token
                )
            // For example, a query "lang=de" merged with a common map holding lang=en and v=1
            // yields lang=de and v=1, joined in the map's iteration order.
            for ((key, value) in oldUrlmap) {
                urlmap[key] = value
            }
            for ((key, value) in urlmap) {
                if (sb.isNotEmpty()) {
                    sb.append("&")
                }
                sb.append(key).append("=").append(value)
            }
            if (status) {
                val crcmap: Map<String, String> = OSportApplication.commonServerParameter.getCrcValueMap()
                for ((key, value) in crcmap) {
                    if (sb.isNotEmpty()) {
                        sb.append("&")
                    }
                    sb.append(key).append("=").append(value)
                }
            }
            var fbrc_url: String
            // getPort returns -1 when the URL names no port, so a port is written back only when
            // it was explicit; user info and fragment of the input are not carried over.
            if (URL.port != -1) {
                fbrc_url =
                    URL.protocol + "://" + URL.host + ":" + URL.port + URL.path + (if (!(URL.protocol + "://" + URL.host + ":" + URL.port + URL.path).contains(
                            "?"
                        )
                    ) "?" else "&") + sb
            } else {
                fbrc_url =
                    URL.protocol + "://" + URL.host + URL.path + (if (!(URL.protocol + "://" + URL.host + URL.path).contains(
                            "?"
                        )
                    ) "?" else "&") + sb
            }
            return fbrc_url
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 判断地址是否属于配置的服务器
     */
    fun isAppServerUrl(fbrcUrl: String): Boolean {
        // Only hosts are compared, so scheme, port and path do not matter. The host is first
        // checked against each entry of the synservers JSON array and then against the host of
        // otav2_url.
        try {
            val url = URL(fbrcUrl)
            val servers = getRemoteConfigValue("synservers")
            // An empty synservers value makes JSONArray("") throw, so the method returns false
            // without checking the OTA host; a malformed url or OTA address also ends in false.
            val array = JSONArray(if (servers.length == 0) "" else servers)
            for (i in 0 until array.length()) {
                val server = array.getString(i)
                if (url.host == server) {
                    return true
                }
            }
            val otaUrl = URL(getRemoteConfigValue("otav2_url"))
            return url.host == otaUrl.host
        } catch (e: Exception) {
            LogUtils.printError(e)
            return false
        }
    }

    /**
     * Tries the market: link limited to the store app package com.android.vending, then the web
     * store page. When neither resolves, nothing opens and no error is reported, and only
     * ActivityNotFoundException is caught.
     */
    fun openAppStore(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=" + AppHelper.getAppContext().packageName)
            // NEW_TASK lets a context that is not an activity start the store; the web fallback
            // sets it too.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setPackage("com.android.vending")
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                val webIntent = Intent(Intent.ACTION_VIEW)
                webIntent.data = Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + AppHelper.getAppContext().packageName
                )
                if (webIntent.resolveActivity(context.packageManager) != null) {
                    webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(webIntent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            LogUtils.error("跳转失败 ", e)
        }
    }

    @Throws(IOException::class)
    fun createFile(fileDir: String, fileName: String) {
        // Creates any missing directories, then an empty file. createNewFile returns false for an
        // existing file and leaves it untouched, and that result is ignored; an IOException still
        // propagates.
        val file = File(fileDir)
        if (!file.exists()) {//判断文件目录是否存在
            file.mkdirs()
        }
        val dir = file.absolutePath
        val fileM = File("$dir/$fileName")
        fileM.createNewFile()
    }

    /**
     * Stores one point as a two-entry list, latitude first. A null point still adds two null
     * entries, which realmListToLatLng reads back as null.
     */
    fun latLngToRealmList(order: LatLng?): RealmList<Double?> {
        val coordinates: RealmList<Double?> = RealmList()
        coordinates.add(order?.latitude)
        coordinates.add(order?.longitude)
        return coordinates
    }

    /**
     * Flattens points as lat, lng, lat, lng…; realmListToLatLngList reverses this.
     */
    fun latLngListToRealmList(order: ArrayList<LatLng>): RealmList<Double?> {
        val coordinates: RealmList<Double?> = RealmList()
        for (location in order) {
            coordinates.add(location.latitude)
            coordinates.add(location.longitude)
        }
        return coordinates
    }

    /**
     * Returns null for a null list, one with fewer than two entries, or a null coordinate; entries
     * after the first two are ignored.
     */
    fun realmListToLatLng(order: RealmList<Double?>?): LatLng? {
        if (order != null && order.size >= 2) {
            val a = order[0]
            val b = order[1]
            if (a != null && b != null) {
                return LatLng(a, b);
            }
        }
        return null
    }

    fun realmListToLatLngList(order: RealmList<Double?>): ArrayList<LatLng> {
        val coordinates: ArrayList<LatLng> = ArrayList()
        // Reads pairs with step 2, expecting an even size with no nulls, as latLngListToRealmList
        // writes it.
        for (i in 0 until order.size step 2) {
            val a = order[i]!!
            val b = order[i + 1]!!
            coordinates.add(LatLng(a, b))
        }
        return coordinates
    }

    fun isSameLatLng(lng: LatLng, latLng2: LatLng): Boolean {
        // Compares the doubles exactly, with no tolerance, so points differing in the last bit
        // count as different.
        return lng.latitude == latLng2.latitude && lng.longitude == latLng2.longitude
    }

    /**
     *  两点间距离
     */
    fun getDistance(latOne: Double, lngOne: Double, latTwo: Double, lngTwo: Double): Float {
        // Haversine formula on a sphere of radius 6378137 m, giving metres: two points one degree
        // of latitude apart on one meridian give s = π/180 ≈ 0.0174533 rad, about 111319.49 m.
        val EARTH_RADIUS: Double = 6378137.0
        val radLatOne: Double = latOne * PI / 180
        val radLatTwo: Double = latTwo * PI / 180
        val a: Double = radLatOne - radLatTwo
        val b: Double = (lngOne - lngTwo) * PI / 180
        val s: Double =
            2 * asin(
                sqrt(
                    sin(a / 2).pow(2.0) + cos(radLatOne) * cos(radLatTwo) * sin(b / 2).pow(
                        2.0
                    )
                )
            )
        //不能为NaN
        val l = (s * EARTH_RADIUS * 10000).roundToInt()
        // Multiplying by 10000, rounding to Int and dividing back keeps four decimal places.
        return l.toDouble().div(10000).toFloat()
    }

    /**
     * The pattern text only picks the number of decimals: "0.0" gives 1, "0.00" and "00.00" give
     * 2, "0.000000" gives 6 and anything else 2. NumberFormatter formats, and
     * WelcomeHelper.formatNumber post-processes the result. If formatting throws, the plain Float
     * text is used.
     */
    fun formatFloat(float: Float, format: String): String {
        var pattern: String
        try {
            pattern = when (format) {
                "0.0" -> NumberFormatter.formatDecimal(1, float.toString())
                "0.00" -> NumberFormatter.formatDecimal(2, float.toString())
                "00.00" -> NumberFormatter.formatDecimal(2, float.toString())
                "0.000000" -> NumberFormatter.formatDecimal(6, float.toString())
                else -> NumberFormatter.formatDecimal(2, float.toString())

            }
        } catch (Ex: Exception) {
            LogUtils.debug("数字格式化异常 $Ex")
            pattern = float.toString()
        }
        return WelcomeHelper.formatNumber(pattern)
    }

    /**
     * Result = (weight − 15) × f × 0.000693 + 0.005895: 70 kg and f = 1000 give 55 × 1000 ×
     * 0.000693 + 0.005895 ≈ 38.12. A CURR_UNIT of 1 means the weight is stored in pounds,
     * converted at 0.45359236 kg per pound first.
     */
    fun calculateEnergy(f: Int): Float {
        var weight =
            ServiceLocator.getSyncManager().currentUser.weight.toFloat()
        val unitType = SpUtils.getInt("CURR_UNIT", 0)
        if (unitType == 1) {//1: Lb
            val lb2Kg = 0.45359236f
            weight *= lb2Kg
        }
        val energy = (weight - 15) * f * 0.000693f + 0.005895f
        return energy
    }

    /**
     * Uses 0.40 × height for gender 0 and 0.35 × height otherwise, times f divided by 100000:
     * height 175 and f = 10000 give 7.0 or 6.125. Heights under 120 are replaced with 175.
     */
    fun calculateDistance(f: Int): Float {
        val userEntity= WelcomeHelper.currentUser()
        var height = userEntity.height.toFloat()
        if (height < 120) {
            height = 175f
        }
        val sportStepsValue = if (userEntity.gender == 0) {
            height * 0.40 * f / 100000
        } else {
            height * 0.35 * f / 100000
        }

        return sportStepsValue.toFloat()
    }

    fun getSportTypeName(type: Int): String {
        // Walk is the default for 0, negatives and unlisted types; 12 and 31 both give the
        // skipping name.
        var name = AppUtils.getStringRes(StringRes.sport_type_walk)
        when (type) {
            1 -> name = AppUtils.getStringRes(StringRes.sport_type_walk)
            2 -> name = AppUtils.getStringRes(StringRes.sport_type_run)
            3 -> name = AppUtils.getStringRes(StringRes.sport_type_runindoor)
            4 -> name = AppUtils.getStringRes(StringRes.sport_type_hiking)
            5 -> name = AppUtils.getStringRes(StringRes.sport_type_cross_run)
            6 -> name = AppUtils.getStringRes(StringRes.sport_type_cycing)
            7 -> name = AppUtils.getStringRes(StringRes.sport_type_swim)
            8 -> name = AppUtils.getStringRes(StringRes.sport_type_badminton)
            9 -> name = AppUtils.getStringRes(StringRes.sport_type_baseball)
            10 -> name = AppUtils.getStringRes(StringRes.sport_type_basketball)
            11 -> name = AppUtils.getStringRes(StringRes.sport_type_football)
            12 -> name = AppUtils.getStringRes(StringRes.sport_type_skipping)
            13 -> name = AppUtils.getStringRes(StringRes.sport_type_tabletennis)
            14 -> name = AppUtils.getStringRes(StringRes.sport_type_volleyball)
            15 -> name = AppUtils.getStringRes(StringRes.sport_type_yoga)
            17 -> name = AppUtils.getStringRes(StringRes.sport_type_rower)
            18 -> name = AppUtils.getStringRes(StringRes.sport_type_elliptical)
            19 -> name = AppUtils.getStringRes(StringRes.sport_type_stairClimber)
            20 -> name = AppUtils.getStringRes(StringRes.sport_type_workout)
            21 -> name = AppUtils.getStringRes(StringRes.sport_type_golf)
            22 -> name = AppUtils.getStringRes(StringRes.sport_type_gym)
            27 -> name = AppUtils.getStringRes(StringRes.sport_type_spinning)
            28 -> name = AppUtils.getStringRes(StringRes.sport_type_pilates)
            29 -> name = AppUtils.getStringRes(StringRes.sport_type_aerobic_exercises)
            30 -> name = AppUtils.getStringRes(StringRes.sport_type_boxing)
            31 -> name = AppUtils.getStringRes(StringRes.sport_type_skipping)
            23 -> name = AppUtils.getStringRes(StringRes.sport_type_cricket)
            16 -> name = AppUtils.getStringRes(StringRes.sport_type_tennis)
            24 -> name = AppUtils.getStringRes(StringRes.sport_type_exercisebike)
            25 -> name = AppUtils.getStringRes(StringRes.sport_type_lazycar)
            26 -> name = AppUtils.getStringRes(StringRes.sport_type_rugby)
        }
        return name
    }

    /**
     * Bands: above 79 heavy, 60–79 medium, 30–59 light, anything lower normal; 65 shows the medium
     * text and colour. The bar gets the raw value in every band, and null views are skipped.
     */
    fun setFatigueLevel(fatigue_state: ThemeTextView?, fatigue_title: ThemeTextView?, fatigue: Int, progress: LevelProgressRoundBar?, suggest: ThemeTextView?) {
        when {
            fatigue > 79 -> {
                fatigue_state?.text = AppHelper.getAppContext().getString(StringRes.fatigue_heavy)
                fatigue_title?.setTextColor(resolveColor(ColorRes.colorBred))
                suggest?.text = AppHelper.getAppContext().getString(StringRes.fatigue_heavy_suggest)
            }
            fatigue > 59 -> {
                fatigue_state?.text = AppHelper.getAppContext().getString(StringRes.fatigue_medium)
                fatigue_title?.setTextColor(resolveColor(ColorRes.chartViewPurple))
                suggest?.text = AppHelper.getAppContext().getString(StringRes.fatigue_medium_suggest)
            }
            fatigue > 29 -> {
                fatigue_state?.text = AppHelper.getAppContext().getString(StringRes.fatigue_light)
                fatigue_title?.setTextColor(resolveColor(ColorRes.colorLblue))
                suggest?.text = AppHelper.getAppContext().getString(StringRes.fatigue_light_suggest)
            }
            else -> {
                fatigue_state?.text = AppHelper.getAppContext().getString(StringRes.fatigue_normal)
                fatigue_title?.setTextColor(resolveColor(ColorRes.colorLimitStep))
                suggest?.text = AppHelper.getAppContext().getString(StringRes.fatigue_normal_suggest)
            }
        }

        progress?.setCurrX(fatigue)
    }

    /**
     * 0 and 20–29 share the maintaining text, but the bar sits at 0 or at 30. Each band puts the
     * bar at a fixed value rather than at the reading, and anything above 49 or below 0 falls to
     * overreaching at 90.
     */
    fun setAnaerobicLevel(body_age_text: ThemeTextView?, bodyage: Int, score_progress_view: LevelProgressRoundBar?) {
        var value = 0
        when (bodyage) {
            0 -> {
                body_age_text?.text = AppHelper.getAppContext().getString(StringRes.sport_anaerobic_maintaining)
                value = 0
            }
            in 1..19 -> {
                body_age_text?.text = AppHelper.getAppContext().getString(StringRes.sport_anaerobic_recovery)
                value = 10
            }
            in 20..29 -> {
                body_age_text?.text = AppHelper.getAppContext().getString(StringRes.sport_anaerobic_maintaining)
                value = 30
            }
            in 30..39 -> {
                body_age_text?.text = AppHelper.getAppContext().getString(StringRes.sport_anaerobic_improving)
                value = 50
            }
            in 40..49 -> {
                body_age_text?.text = AppHelper.getAppContext().getString(StringRes.sport_anaerobic_highlyimproving)
                value = 70
            }
            else -> {
                body_age_text?.text = AppHelper.getAppContext().getString(StringRes.sport_anaerobic_overreaching)
                value = 90
            }
        }
        score_progress_view?.setCurrX(value)
    }

    /**
     * Bands: above 10 high, above 4.4 up to 10 normal, 4.4 and below the low state. The bar is
     * 0.66 × reading truncated, so 8.0 gives 5.28 and then 5.
     */
    fun setPressureLevel(pressure_state_text: ThemeTextView?, pressure_state_title2: ThemeTextView?, pressure_state: Float, pressure_progress_view: LevelProgressRoundBar?) {
        when {
            pressure_state > 10 -> {
                pressure_state_text?.text = AppHelper.getAppContext().getString(StringRes.user_par_state3)
                pressure_state_title2?.setTextColor(resolveColor(ColorRes.scale_high))
            }
            pressure_state > 4.4 -> {
                pressure_state_text?.text = AppHelper.getAppContext().getString(StringRes.temp_nomal)
                pressure_state_title2?.setTextColor(resolveColor(ColorRes.colorLgreen))
            }
            else -> {
                pressure_state_text?.text = AppHelper.getAppContext().getString(StringRes.user_par_state1)
                pressure_state_title2?.setTextColor(resolveColor(ColorRes.colorLblue))
            }
        }

        pressure_progress_view?.setCurrX(
            (pressure_state * 0.66f).toInt()
        )
    }

    /**
     * Under 70 always shows hypoxia and 70–89 low, but each ten-point step moves the bar: 85
     * matches "< 90" and puts it at 72. From 90 on the text is normal and the bar sits at 88.
     */
    fun setBloodOxygenLevel(temp_state: ThemeTextView?, temp_state_title: ThemeTextView?, bloodoxygen: Int, bloodoxygen_progress_view: LevelProgressRoundBar?) {
        val value: Int
        when {
            bloodoxygen < 50 -> {
                temp_state?.text = AppHelper.getAppContext().getString(StringRes.blood_oxygen_Level_hypoxia)
                temp_state_title?.setTextColor(resolveColor(ColorRes.colorBred))
                value = 5
            }
            bloodoxygen < 60 -> {
                temp_state?.text = AppHelper.getAppContext().getString(StringRes.blood_oxygen_Level_hypoxia)
                temp_state_title?.setTextColor(resolveColor(ColorRes.colorBred))
                value = 22
            }
            bloodoxygen < 70 -> {
                temp_state?.text = AppHelper.getAppContext().getString(StringRes.blood_oxygen_Level_hypoxia)
                temp_state_title?.setTextColor(resolveColor(ColorRes.colorBred))
                value = 38
            }
            bloodoxygen < 80 -> {
                temp_state?.text = AppHelper.getAppContext().getString(StringRes.temp_low)
                temp_state_title?.setTextColor(resolveColor(ColorRes.colorLyellow))
                value = 55
            }
            bloodoxygen < 90 -> {
                temp_state?.text = AppHelper.getAppContext().getString(StringRes.temp_low)
                temp_state_title?.setTextColor(resolveColor(ColorRes.colorLyellow))
                value = 72
            }
            else -> {
                temp_state?.text = AppHelper.getAppContext().getString(StringRes.temp_nomal)
                temp_state_title?.setTextColor(resolveColor(ColorRes.distance_deep_green))
                value = 88
            }
        }

        bloodoxygen_progress_view?.setCurrX(
            value
        )
    }

    /**
     * Branch order decides the class, and each OR lets either value match: high 150 with low 55
     * counts as low because low ≤ 60 matches first. High 150 with low 95 misses the first three
     * branches and lands at "high ≤ 159", bar 72. Parameters come low then high.
     */
    fun setBloodPressureLevel(blood_level_title: ThemeTextView?, blood_pressure_title: ThemeTextView?,
          low: Int, high: Int, blood_pressuer_progress_view: LevelProgressRoundBar?) {
        val value: Int

        when {
            high <= 90 || low <= 60 -> {//低血压
                blood_level_title?.text = AppHelper.getAppContext().getString(StringRes.user_par_state1)
                blood_pressure_title?.setTextColor(resolveColor(ColorRes.colorViolet))
                value = 25
            }
            high <= 119 && low <= 79 -> {//正常
                blood_level_title?.text = AppHelper.getAppContext().getString(StringRes.temp_nomal)
                blood_pressure_title?.setTextColor(resolveColor(ColorRes.colorLblue))
                value = 40
            }
            high <= 140 || low <= 89 -> { //临界高血压
                blood_level_title?.text = AppHelper.getAppContext().getString(StringRes.user_par_state3)
                blood_pressure_title?.setTextColor(resolveColor(ColorRes.colorLgreen))
                value = 56
            }
            high <= 159 || low <= 99 -> {//轻度高血压
                blood_level_title?.text = AppHelper.getAppContext().getString(StringRes.user_par_state3)
                blood_pressure_title?.setTextColor(resolveColor(ColorRes.colorSportRunInDoor))
                value = 72
            }
            high <= 179 || low <= 109 -> {//中度高血压
                blood_level_title?.text = AppHelper.getAppContext().getString(StringRes.user_par_state4)
                blood_pressure_title?.setTextColor(resolveColor(ColorRes.colorBred))
                value = 88
            }
            else -> {//重度高血压
                blood_level_title?.text = AppHelper.getAppContext().getString(StringRes.user_par_state4)
                blood_pressure_title?.setTextColor(resolveColor(ColorRes.colorBred))
                value = 97
            }
        }
        blood_pressuer_progress_view?.setCurrX(value)
    }

    /**
     * Null or empty gives white. Any other text goes to Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot parse.
     */
    fun parseColorString(color: String?): Int {
        return if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color!!) else Color.WHITE
    }

    /**
     * Above 66 excited; 1–33 and negatives low; 0 and 34–66 calm, so a zero reading shows calm
     * rather than low. The bar gets the raw value.
     */
    fun setEmotionLevel(
        score: ThemeTextView?,
        title: ThemeTextView?,
        update: Int,
        progres: LevelProgressRoundBar?,
        suggest: ThemeTextView?
    ) {
        when {
            update > 66 -> {
                score?.text = AppHelper.getAppContext().getString(StringRes.emotion_excited)
                title?.setTextColor(resolveColor(ColorRes.colorLimitStep))
                suggest?.text = AppHelper.getAppContext().getString(StringRes.emotion_excited_suggest_desc)
            }
            update <= 33 && update != 0 -> {
                score?.text = AppHelper.getAppContext().getString(StringRes.emotion_low)
                title?.setTextColor(resolveColor(ColorRes.colorBred))
                suggest?.text = AppHelper.getAppContext().getString(StringRes.emotion_low_suggest_desc)
            }
            else -> {
                score?.text = AppHelper.getAppContext().getString(StringRes.emotion_calm)
                title?.setTextColor(resolveColor(ColorRes.colorLblue))
                suggest?.text = AppHelper.getAppContext().getString(StringRes.emotion_calm_suggest_desc)
            }
        }

        progres?.setCurrX(update)
    }

    /**
     * Age comes from the birthday in seconds, times 1000 for Date. The slow threshold falls with
     * age from 19 under 6 to 9 from 80, and a reading at or below it is slow. 0 clears title and
     * suggestion without touching the colour, and the bar shows update × 2.5 truncated, so 16
     * gives 40.
     */
    fun setRespiratoryRateLevel( title: ThemeTextView?, pressure_progress_title: ThemeTextView?, update: Int, progres: LevelProgressRoundBar?, suggest: ThemeTextView?) {
        val hrvRange = arrayListOf<Int>()
        val age = getAge(Date(WelcomeHelper.currentUser().birthday * 1000))
        when {
            age < 6 -> hrvRange.add(19)
            age < 10 -> hrvRange.add(17)
            age < 18 -> hrvRange.add(16)
            age < 65 -> hrvRange.add(17)
            age < 80 -> hrvRange.add(11)
            else -> hrvRange.add(9)
        }
        hrvRange.add(40)
        when {
            update == 0 -> {
                title?.text = ""
                suggest?.text = ""
            }
            update <= hrvRange[0] -> {
                title?.text = AppHelper.getAppContext().getString(StringRes.single_measurement_level_slow)
                pressure_progress_title?.setTextColor(resolveColor(ColorRes.colorBred))
                suggest?.text = AppHelper.getAppContext().getString(StringRes.respiratory_rate_level_slow_desc)
            }
            else -> {
                title?.text = AppHelper.getAppContext().getString(StringRes.single_measurement_level_normal)
                pressure_progress_title?.setTextColor(resolveColor(ColorRes.colorLimitStep))
                suggest?.text = AppHelper.getAppContext().getString(StringRes.respiratory_rate_level_normal_desc)
            }
        }

        // The two-entry list [threshold, 40] pairs with the two colours to split the bar into a
        // slow part and a normal part.
        progres?.setColorAndLevel(
            listOf(
                ColorRes.colorBred,
                ColorRes.colorLimitStep
            ), hrvRange.toList()
        )
        progres?.setCurrX(
            (update * 2.5).toInt()
        )
    }

    /**
     * Above 79 high, 60–79 medium, 30–59 normal, everything else (negatives too) relaxed; the bar
     * gets the raw value.
     */
    fun setStressLevel(stress_score: ThemeTextView?, stress_data_title: ThemeTextView?, update: Int, custom_score_progress_view: LevelProgressRoundBar?) {
        when {
            update > 79 -> {
                stress_score?.text = AppHelper.getAppContext().getString(StringRes.stress_high)
                stress_data_title?.setTextColor(resolveColor(ColorRes.scale_high))
            }
            update in 60..79 -> {
                stress_score?.text = AppHelper.getAppContext().getString(StringRes.stress_medium)
                stress_data_title?.setTextColor(resolveColor(ColorRes.scale_medium))
            }
            update in 30..59 -> {
                stress_score?.text = AppHelper.getAppContext().getString(StringRes.stress_normal)
                stress_data_title?.setTextColor(resolveColor(ColorRes.scale_nomal))
            }
            else -> {
                stress_score?.text = AppHelper.getAppContext().getString(StringRes.stress_relax)
                stress_data_title?.setTextColor(resolveColor(ColorRes.scale_relax))
            }
        }
        custom_score_progress_view?.setCurrX(update)
    }

    /**
     * Maximum heart rate is 220 − age, and the bands cut at 50, 60, 70, 80 and 90 % of it. At age
     * 20 the maximum is 200 and the cuts are 100, 120, 140, 160 and 180, so 150 is aerobic with
     * the bar at 55.
     */
    fun setHeartRateLevel(temp_state_text: ThemeTextView?, temp_state_title: ThemeTextView?, update: Int, progres: LevelProgressRoundBar?) {
        val age = getAge(Date(WelcomeHelper.currentUser().birthday * 1000))
        //max = 220 - age
        val max = 220 - age
        val bagDayScaleValue: Int
        when {
            update < max * 0.5 -> {
                temp_state_text?.text = AppHelper.getAppContext().getString(StringRes.heart_rate_nozone)
                temp_state_title?.setTextColor(resolveColor(ColorRes.colorLgray))
                bagDayScaleValue = 5
            }
            update < max * 0.6 -> {
                temp_state_text?.text = AppHelper.getAppContext().getString(StringRes.heart_rate_warmup)
                temp_state_title?.setTextColor(resolveColor(ColorRes.colorBgray))
                bagDayScaleValue = 22
            }
            update < max * 0.7 -> {
                temp_state_text?.text = AppHelper.getAppContext().getString(StringRes.heart_rate_easy)
                temp_state_title?.setTextColor(resolveColor(ColorRes.colorLblue))
                bagDayScaleValue = 38
            }
            update < max * 0.8 -> {
                temp_state_text?.text = AppHelper.getAppContext().getString(StringRes.heart_rate_aerobic)
                temp_state_title?.setTextColor(resolveColor(ColorRes.colorLgreen))
                bagDayScaleValue = 55
            }
            update < max * 0.9 -> {
                temp_state_text?.text = AppHelper.getAppContext().getString(StringRes.heart_rate_threshold)
                temp_state_title?.setTextColor(resolveColor(ColorRes.colorSportRunInDoor))
                bagDayScaleValue = 72
            }
            else -> {
                temp_state_text?.text = AppHelper.getAppContext().getString(StringRes.heart_rate_maximum)
                temp_state_title?.setTextColor(resolveColor(ColorRes.colorBred))
                bagDayScaleValue = 88
            }
        }

        progres?.setCurrX(
            bagDayScaleValue
        )
    }

    /**
     * 心率区间
     */
    fun getHeartRateZones(): ArrayList<Int> {
        // Returns the same cut points as setHeartRateLevel plus the maximum, each truncated by
        // toInt: age 20 gives [100, 120, 140, 160, 180, 200].
        val userEntity= WelcomeHelper.currentUser()
        val age = getAge(Date(userEntity.birthday * 1000))

        val hrvRange = arrayListOf<Int>()
        val max = 220 - age
        hrvRange.add((max * 0.5).toInt())
        hrvRange.add((max * 0.6).toInt())
        hrvRange.add((max * 0.7).toInt())
        hrvRange.add((max * 0.8).toInt())
        hrvRange.add((max * 0.9).toInt())
        hrvRange.add(max)
        return hrvRange
    }

    /**
     * The low HRV threshold falls with age, from 60 under 12 to 10 from 65. Both bands put the bar
     * at half the reading by integer division (45 gives 22); only the text, colour and suggestion
     * differ. The range list is [threshold, 200].
     */
    fun setHrvLevel(spo2_state: ThemeTextView?, spo2_state_title: ThemeTextView?, update: Int, progres: LevelProgressRoundBar?, suggest: ThemeTextView?) {
        val hrvRange = arrayListOf<Int>()
        val age = getAge(Date(WelcomeHelper.currentUser().birthday * 1000))
        when {
            age < 12 -> hrvRange.add(60)
            age < 19 -> hrvRange.add(50)
            age < 35 -> hrvRange.add(40)
            age < 50 -> hrvRange.add(30)
            age < 65 -> hrvRange.add(20)
            else -> hrvRange.add(10)
        }
        hrvRange.add(200)
        val value: Int
        when {
            update < hrvRange[0] -> {
                spo2_state?.text = AppHelper.getAppContext().getString(StringRes.single_measurement_level_slow)
                spo2_state_title?.setTextColor(resolveColor(ColorRes.colorBred))
                suggest?.text = AppHelper.getAppContext().getString(StringRes.hrv_level_slow_desc)
                value = update / 2
            }
            else -> {
                spo2_state?.text = AppHelper.getAppContext().getString(StringRes.single_measurement_level_normal)
                spo2_state_title?.setTextColor(resolveColor(ColorRes.colorLimitStep))
                suggest?.text = AppHelper.getAppContext().getString(StringRes.hrv_level_normal_desc)
                value = update / 2
            }
        }

        progres?.setColorAndLevel(listOf(ColorRes.colorBred, ColorRes.colorLimitStep), hrvRange.toList())
        progres?.setCurrX(
            value
        )
    }

    /**
     * Uses the same 220 − age cuts as setHeartRateLevel but returns only the zone name for the
     * given heart rate.
     */
    fun getHeartRateZoneName(type: Int): String {
        val userEntity= WelcomeHelper.currentUser()
        val age = getAge(Date(userEntity.birthday * 1000))
        val maxHr = 220 - age
        AppUtils.getColorRes(ColorRes.colorBgray)
        val heartRate = type.toDouble()
        val max = maxHr.toDouble()
        val name: String
        if (heartRate < 0.5 * max) {
            name = AppUtils.getStringRes(StringRes.heart_rate_nozone)
        } else if (heartRate < 0.6 * max) {
            name = AppUtils.getStringRes(StringRes.heart_rate_warmup)
            AppUtils.getColorRes(ColorRes.colorBgray)
        } else if (heartRate < 0.7 * max) {
            name = AppUtils.getStringRes(StringRes.heart_rate_easy)
            AppUtils.getColorRes(ColorRes.colorLblue)
        } else if (heartRate < 0.8 * max) {
            name = AppUtils.getStringRes(StringRes.heart_rate_aerobic)
            AppUtils.getColorRes(ColorRes.colorLgreen)
        } else if (heartRate < max * 0.9) {
            name = AppUtils.getStringRes(StringRes.heart_rate_threshold)
            AppUtils.getColorRes(ColorRes.colorSportRunInDoor)
        } else {
            name = AppUtils.getStringRes(StringRes.heart_rate_maximum)
            AppUtils.getColorRes(ColorRes.colorBred)
        }
        return name
    }

    /**
     * 0 only clears the text; the colour stays and the bar is still set to 0. Above 79 great,
     * 50–79 better, 25–49 normal, otherwise (1–24 or negative) not good.
     */
    fun setPaiLevel(hr_sport_progress: ThemeTextView?, hr_sport_state2: ThemeTextView?, update: Int, progres: LevelProgressRoundBar?) {
        when {
            update == 0 -> hr_sport_progress?.text = ""
            update > 79 -> {
                hr_sport_progress?.text = AppHelper.getAppContext().getString(StringRes.pai_great)
                hr_sport_state2?.setTextColor(resolveColor(ColorRes.colorLimitStep))
            }
            update in 50..79 -> {
                hr_sport_progress?.text = AppHelper.getAppContext().getString(StringRes.pai_better)
                hr_sport_state2?.setTextColor(resolveColor(ColorRes.colorLblue))
            }
            update in 25..49 -> {
                hr_sport_progress?.text = AppHelper.getAppContext().getString(StringRes.pai_normal)
                hr_sport_state2?.setTextColor(resolveColor(ColorRes.chartViewPurple))
            }
            else -> {
                hr_sport_progress?.text = AppHelper.getAppContext().getString(StringRes.pai_not_good)
                hr_sport_state2?.setTextColor(resolveColor(ColorRes.scale_high))
            }
        }

        progres?.setCurrX(update)
    }

    /**
     * Three separate readings: the first is high above 60 and low under 20; the second is normal
     * under 55 and high from 55, with no low state; the third is high above 30 and low under 10.
     */
    fun setIndicatorLevels(
        first_state: ThemeTextView?,
        first_value: Int,
        second_state: ThemeTextView?,
        second_value: Int,
        third_state: ThemeTextView?,
        third_value: Int
    ) {
        when {
            first_value > 60 -> {
                first_state?.setTextColor(resolveColor(ColorRes.colorBred))
                first_state?.text = AppHelper.getAppContext().getString(StringRes.temp_height)
            }
            first_value < 20 -> {
                first_state?.setTextColor(resolveColor(ColorRes.colorLblue))
                first_state?.text = AppHelper.getAppContext().getString(StringRes.temp_low)
            }
            else -> {
                first_state?.setTextColor(resolveColor(ColorRes.colorLimitStep))
                first_state?.text = AppHelper.getAppContext().getString(StringRes.temp_nomal)
            }
        }
        if (second_value < 55) {
            second_state?.setTextColor(resolveColor(ColorRes.colorLimitStep))
            second_state?.text = AppHelper.getAppContext().getString(StringRes.temp_nomal)
        } else {
            second_state?.setTextColor(resolveColor(ColorRes.colorLblue))
            second_state?.text = AppHelper.getAppContext().getString(StringRes.temp_height)
        }
        when {
            third_value > 30 -> {
                third_state?.setTextColor(resolveColor(ColorRes.colorBred))
                third_state?.text = AppHelper.getAppContext().getString(StringRes.temp_height)
            }
            third_value < 10 -> {
                third_state?.setTextColor(resolveColor(ColorRes.colorLblue))
                third_state?.text = AppHelper.getAppContext().getString(StringRes.temp_low)
            }
            else -> {
                third_state?.setTextColor(resolveColor(ColorRes.colorLimitStep))
                third_state?.text = AppHelper.getAppContext().getString(StringRes.temp_nomal)
            }
        }
    }

    /**
     * The bar maps 35–38 onto 0–100: 36.5 gives (1.5 / 3) × 100 = 50, and readings outside that
     * range pass values below 0 or above 100 unclamped. Text: above 38.0 state 4, above 37.2 state
     * 3, otherwise normal.
     */
    fun setTemperatureLevel(temp_state: ThemeTextView?, temperature: Float, progress: LevelProgressRoundBar?) {
        val value = (temperature - 35) / 3 * 100
        if (temperature > 38.0) {
            temp_state?.text = AppHelper.getAppContext().getString(StringRes.user_par_state4)
        } else if (temperature > 37.2) {
            temp_state?.text = AppHelper.getAppContext().getString(StringRes.user_par_state3)
        } else {
            temp_state?.text = AppHelper.getAppContext().getString(StringRes.temp_nomal)
        }
        progress?.setCurrX(value.toInt())
    }

    /**
     * Counts whole years: the year difference, minus one while this year's birthday has not been
     * reached. The month is compared first, and the day only when the months match, so on the
     * birthday itself the full age is returned.
     */
    fun getAge(birthDay: Date): Int {
        val cal = Calendar.getInstance()
        if (cal.before(birthDay)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }
        val yearNow = cal.get(Calendar.YEAR)
        val monthNow = cal.get(Calendar.MONTH)
        val dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH)
        // The same Calendar is reused, so today's fields must be read before its time is set to
        // the birthday.
        cal.time = birthDay
        val yearBirth = cal.get(Calendar.YEAR)
        val monthBirth = cal.get(Calendar.MONTH)
        val dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH)
        val age = yearNow - yearBirth
        return if (monthNow <= monthBirth && (monthNow != monthBirth || dayOfMonthNow < dayOfMonthBirth)) age - 1 else age
    }

    /**
     * Colours the given text view from the colour string, white when it is null or empty.
     */
    fun setThemeTextColor(toolbarAppName: ToolbarTextView, color: String?, toolbarAppLogo: ImageView, view: ThemeTextView?) {
        view?.setTextColor(parseColorString(color))
    }

    /**
     * Cuts at BMI 18, 24 and 28, each band with a fixed bar position (15, 43, 70 or 90). The
     * description joins the BMI label, the value and the state with spaces, and AppUtils.getBmi
     * computes the value.
     */
    fun setBmiLevel(
        bmi_state: ThemeTextView?,
        bmi_title: ThemeTextView?,
        weight: Float,
        height: Float,
        progress: LevelProgressRoundBar?,
        bmi_desc: ThemeTextView?
    ) {
        val bmi = AppUtils.getBmi(weight, height)
        AppUtils.getStringRes(StringRes.temp_nomal)
        val state: String
        val colorRes: Int
        val value: Int
        if (bmi < 18.0f) {
            state = AppUtils.getStringRes(StringRes.user_par_state1)
            colorRes = ColorRes.scale_nomal
            value = 15
        } else if (bmi < 24.0f) {
            state = AppUtils.getStringRes(StringRes.temp_nomal)
            colorRes = ColorRes.colorLimitStep
            value = 43
        } else if (bmi < 28.0f) {
            state = AppUtils.getStringRes(StringRes.user_par_state3)
            colorRes = ColorRes.scale_medium
            value = 70
        } else {
            state = AppUtils.getStringRes(StringRes.user_par_state4)
            colorRes = ColorRes.scale_high
            value = 90
        }
        bmi_state?.text = state
        bmi_title?.setTextColor(AppUtils.getColorRes(colorRes))
        progress?.setCurrX(value)
        bmi_desc?.text = AppUtils.getStringRes(StringRes.body_composition_bmi) + " " + bmi + " " + state
    }

    /**
     * Starting fades the view from opaque to transparent over 800 ms, repeating forever. Stopping
     * cancels the view's current animation and restores full opacity, and a null view is left
     * alone.
     */
    fun setBlinkAnimation(view: ImageView?, start: Boolean) {
        if (start) {
            val animation: Animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 800L
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            view?.startAnimation(animation)
        } else {
            val set = AnimationSet(true)
            set.cancel()
            set.reset()
            view?.animation?.cancel()
            view?.alpha = 1.0f
        }
    }

    /**
     * Pulses alpha from 1.0 to 0.4 every 700 ms until the view's animation is cancelled, as
     * setBlinkAnimation(view, false) does.
     */
    fun startBreathAnimation(view: ImageView?) {
        val animation: Animation = AlphaAnimation(1.0f, 0.4f)
        animation.duration = 700L
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        view?.startAnimation(animation)
    }

    /**
     * Fills the chart from the entries and colours, with a 70 % hole, no transparent ring and a
     * −15° start. It turns off rotation, tap highlighting, entry labels and centre text, formats
     * values as percentages, and postInvalidate redraws from any thread. The unchecked cast needs
     * list to hold the chart's pie entries.
     */
    fun setupPieChart(pieChart: PieChart, list: List<*>?, lineColorInt: List<Int>) {
        @Suppress("UNCHECKED_CAST")
        val dataSet = PieDataSet(list as List<Nothing>?, "Label")
        dataSet.a = lineColorInt
        val data = PieData(dataSet)
        val description = Description()
        description.a = false
        pieChart.setDescription(description)
        pieChart.setTransparentCircleRadius(0.0f)
        pieChart.setRotationAngle(-15.0f)
        pieChart.setHoleRadius(70.0f)
        pieChart.setHoleColor(0)
        dataSet.v = 80.0f
        dataSet.t = 0
        dataSet.s = 2
        dataSet.q()
        pieChart.getLegend().a = false
        pieChart.o()
        pieChart.setRotationEnabled(false)
        pieChart.setHighlightPerTapEnabled(false)
        pieChart.setDrawEntryLabels(false)
        pieChart.setDrawCenterText(false)
        data.getEntryCount()
        data.setValueFormatter(PercentFormatter())
        data.getYMax()
        data.getYMin()
        pieChart.setData(data)
        pieChart.postInvalidate()
    }

    /**
     * DecimalFormat uses the default locale's separator, so a comma is turned back into a dot
     * before parsing: 3.79 floors to "3.7" (or "3,7") and becomes 3.7.
     */
    fun floorToOneDecimal(value: Float): Float {
        val format = DecimalFormat("#.#")
        format.roundingMode = RoundingMode.FLOOR
        val text = format.format(value)
        return text.replace(",", ".").toFloat()
    }

    /**
     * 调整四个百分比使其总和为100
     */
    fun adjustPercentages(firstNumber: Int, secondNumber: Int, thirdNumber: Int, fourNumber: Int): List<Int> {
        val list = arrayListOf(firstNumber, secondNumber, thirdNumber, fourNumber)
        val temp1 = list.sortedWith(naturalOrder())
        // Steps of ±1 go out one per unit of difference, to the slot whose original value equals
        // the i-th smallest. 26, 26, 26, 26 sums to 104, so four steps of −1 reach each slot in
        // turn and give 25, 25, 25, 25. 33, 33, 33, 0 sums to 99, and its single +1 goes to the
        // fourth slot.
        var deltaIndexOfFirst = 100 - (firstNumber + secondNumber + thirdNumber + fourNumber)//计算调整差值
        val changeValue = if (deltaIndexOfFirst < 0) -1 else 1
            deltaIndexOfFirst = abs(deltaIndexOfFirst)
        for (i in 0 until deltaIndexOfFirst) {
            if (firstNumber == list[0] && firstNumber == temp1[i]) {
                list[0] = list[0] + changeValue
            } else if (secondNumber == list[1] && secondNumber == temp1[i]) {
                list[1] = list[1] + changeValue
            } else if (thirdNumber ==
                list[2] && thirdNumber == temp1[i]
            ) {
                list[2] = list[2] + changeValue
            } else {
                list[3] = list[3] + changeValue
            }
        }
        return list.toList()
    }

    /**
     * Copies in 2 KB chunks until read returns -1, overwriting any existing file; errors are
     * logged rather than rethrown. Only the output stream is closed here, so closing the input
     * stream is left to the caller.
     */
    @Throws(IOException::class)
    fun writeStreamToFile(stream: InputStream, file: File) {
        var fos: FileOutputStream? = null
        try {
            val buffer = ByteArray(2048)
            fos = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read <= -1) {
                    break
                }
                fos.write(buffer, 0, read)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("writeBytesToFile", "writeBytesToFile: $e")
        } finally {
            fos?.close()
        }
    }

    /**
     * Looks the number up through the contacts PhoneLookup URI. Without a match, or if the query
     * throws, the number itself is returned; null or empty input gives null.
     */
    fun getContactName(context: Context, number: String?): String? {
        if (number == null || number == "") {
            return null
        }
        var name: String? = number
        try {
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
            val cursor = context.contentResolver.query(uri, arrayOf("display_name"), null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0)
                LogUtils.debug("contactName $name $cursor ")
            }
            cursor?.close()
            // With SMS_REPLY on, the result becomes "name:number", or "number:number" when no
            // contact matched; the exception path skips this suffix.
            if (SpUtils.getBoolean("SMS_REPLY", false)) {
                name = "$name:$number"
            }
            return name
        } catch (e: Exception) {
            LogUtils.error("getContactName 出錯 ", e)
            return name
        }
    }

    /**
     * 将MAC地址加1
     */
    fun incrementMacAddress(address: String): String {
        var mac = address
        if (address.length != 0) {
            mac = address.replace(":".toRegex(), "")
        }
        val count = mac.length / 2
        val bytes = ByteArray(count)
        for (i in 0 until count) {
            val pos = i * 2
            // Digits are looked up in an uppercase-only alphabet, so the input must use uppercase
            // hex.
            val high = ("0123456789ABCDEF".indexOf(mac[pos]) shl 4).toByte()
            bytes[i] = ("0123456789ABCDEF".indexOf(mac[pos + 1]).toByte().toInt() or high.toInt()).toByte()
        }
        // 按大端序把1~8个字节转成数值，其它长度为0
        var value = 0L
        // Bytes are read big-endian into a Long; an address longer than eight bytes counts as 0,
        // so the result is the address ending in 01. Only the low six bytes are printed, so
        // 00:11:22:33:44:FF plus one prints as 00:11:22:33:45:00.
        if (count in 1..8) {
            for (b in bytes) {
                value = (value shl 8) or (b.toLong() and 0xffL)
            }
        }
        val next = value + 1L
        val hex = ByteUtils.toHexString(
            byteArrayOf(
                (next shr 40 and 0xffL).toInt().toByte(),
                (next shr 32 and 0xffL).toInt().toByte(),
                (next shr 24 and 0xffL).toInt().toByte(),
                (next shr 16 and 0xffL).toInt().toByte(),
                (next shr 8 and 0xffL).toInt().toByte(),
                (next and 0xffL).toInt().toByte()
            )
        )
        val builder = StringBuilder()
        var i = 0
        // Adds a colon before every pair after the first, which needs toHexString to give two
        // characters per byte.
        while (i < hex.length) {
            if (i != 0) {
                builder.append(":")
            }
            builder.append(hex[i])
            builder.append(hex[i + 1])
            i += 2
        }
        return "" + builder
    }

    /**
     * A CURR_UNIT_TEMP of 1 converts Celsius to Fahrenheit (× 1.8 + 32) before flooring to one
     * decimal. The separator is fixed to a dot so the text parses in any locale: 35 becomes 95.0,
     * and 36.58 in Celsius stays 36.5.
     */
    fun convertTemperature(value: Float): Float {
        val temperature = if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 1) value * 1.8f + 32 else value
        val format = DecimalFormat("#.#")
        val symbols = DecimalFormatSymbols.getInstance()
        symbols.decimalSeparator = '.'
        format.decimalFormatSymbols = symbols
        format.roundingMode = RoundingMode.FLOOR
        val text = format.format(temperature)
        return text.toFloat()
    }

    /**
     * 125 gives "2" plus the hour unit and "5" plus the minute unit, joined by a space. The
     * joining space is always there, so 60 ends with a trailing space and 0 gives a single space.
     */
    fun formatMinutes(minutes: Int): String {
        val hours = minutes / 60
        val mins = minutes % 60
        var minuteText = ""
        val hourText = if (hours > 0) {
            hours.toString() + " " + AppHelper.getAppContext().getString(StringRes.time_unit_h)
        } else {
            ""
        }
        if (mins > 0) {
            minuteText = mins.toString() + " " + AppHelper.getAppContext().getString(StringRes.minuteshort)
        }
        return "$hourText $minuteText"
    }

    // ---- the names other screens call these by

    /** A theme colour kept as "#rrggbb" text; a theme without it shows white. */
    @JvmStatic fun parseColorOrWhite(color: String?): Int = ColorUtils.parseColorOrWhite(color)
    /**
     * Like parseColorOrWhite, each of these names forwards the same argument to
     * ColorUtils.parseColorOrWhite, so a change there changes all of them.
     */
    @JvmStatic fun parseColor(color: String?): Int = ColorUtils.parseColorOrWhite(color)
    @JvmStatic fun getColor(color: String?): Int = ColorUtils.parseColorOrWhite(color)
    @JvmStatic fun toColor(color: String?): Int = ColorUtils.parseColorOrWhite(color)
    @JvmStatic fun getTypeColor(color: String?): Int = ColorUtils.parseColorOrWhite(color)
    @JvmStatic fun parseThemeColor(color: String?): Int = ColorUtils.parseColorOrWhite(color)

    /**
     * Same test as isLongBitSet.
     */
    fun isBitSetLong(bit: Int, flag: Long): Boolean = isLongBitSet(bit, flag)

    /**
     * These three forward to formatFloat, so the format text follows its pattern rules; any Number
     * is turned into a Float first, which loses precision for large Long or Double values.
     */
    fun formatDecimal(value: Number, format: String): String = formatFloat(value.toFloat(), format)
    fun format(value: Number, format: String): String = formatFloat(value.toFloat(), format)
    fun formatNumber(value: Number, format: String): String = formatFloat(value.toFloat(), format)

    /**
     * Both return the action string instead of a package when no app handles it.
     */
    fun getDialerPackage(): String = getDefaultDialerPackageName()
    fun getSmsAppPackage(): String = getDefaultSmsPackageName()

    /**
     * Both getPackageName overloads go through getPackageName2, so a failed lookup gives "" rather
     * than an exception.
     */
    fun getPackageName(context: Context): String = getPackageName2(context)

    /** The help web page's address (remote config "website_url"), opened from the profile. */
    fun webUrl(): String = DateUtils.getHelpUrl()

    fun getPackageName(helper: com.dradanor.orunningplus.AppHelper): String = getPackageName2(helper.getAppContext())
    fun getAppPackage(context: Context): String = getPackageName2(context)
    fun getAppPackageName(context: Context): String = getPackageName2(context)
    fun getProjectPackageName(context: Context): String = getPackageName2(context)

    fun setVisible(view: android.view.View, visible: Boolean) = ColorUtils.setVisible(view, visible)

    /** The phone's language and country, such as "iw_IL". */
    fun getLocaleString(): String = Locale.getDefault().toString()
    /**
     * Same text as getLocaleString.
     */
    fun getLocaleCode(): String = Locale.getDefault().toString()

    /**
     * Uses a Calendar in the default time zone and locale.
     */
    fun getYear(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)

    /** The month of the date, 1 for January. */
    fun getMonth(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.MONTH) + 1
    /**
     * Day of the month, starting at 1.
     */
    fun getDayOfMonth(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH)

    /**
     * Same as getAge.
     */
    fun getAgeFromBirthday(birthday: Date): Int = getAge(birthday)

    /** The edition's package name. */
    fun getConfig(context: Context): String = getPackageName2(context)

    /** The helper itself, for code that is handed it. */
    val appConfig: AppUtils2 get() = this
    /**
     * Like appConfig, both return this same object.
     */
    val appUtils: AppUtils2 get() = this
    val appInfo: AppUtils2 get() = this

    // The level bars of the health cards under the names the cards call them by
    fun showFatigueLevel(state: ThemeTextView?, title: ThemeTextView?, value: Int, progress: LevelProgressRoundBar?, suggest: ThemeTextView?) =
        setFatigueLevel(state, title, value, progress, suggest)

    /**
     * The reading is converted to Float before the pressure bands are applied.
     */
    fun showPressureLevel(state: ThemeTextView?, title: ThemeTextView?, value: Number, progress: LevelProgressRoundBar?) =
        setPressureLevel(state, title, value.toFloat(), progress)

    /**
     * This and updateBloodOxygenLevel show the same blood-oxygen bands.
     */
    fun showBloodOxygenLevel(state: ThemeTextView?, title: ThemeTextView?, value: Int, progress: LevelProgressRoundBar?) =
        setBloodOxygenLevel(state, title, value, progress)

    fun updateBloodOxygenLevel(state: ThemeTextView?, title: ThemeTextView?, value: Int, progress: LevelProgressRoundBar?) =
        setBloodOxygenLevel(state, title, value, progress)

    /**
     * Takes high before low and swaps them into setBloodPressureLevel's low-then-high order.
     */
    fun showBloodPressureLevel(state: ThemeTextView?, title: ThemeTextView?, high: Int, low: Int, progress: LevelProgressRoundBar?) =
        setBloodPressureLevel(state, title, low, high, progress)

    fun showEmotionLevel(state: ThemeTextView?, title: ThemeTextView?, value: Int, progress: LevelProgressRoundBar?, suggest: ThemeTextView?) =
        setEmotionLevel(state, title, value, progress, suggest)

    /**
     * showBreathLevel and showScoreLevel both run the age-based respiratory-rate classification.
     */
    fun showBreathLevel(state: ThemeTextView?, title: ThemeTextView?, value: Int, progress: LevelProgressRoundBar?, suggest: ThemeTextView?) =
        setRespiratoryRateLevel(state, title, value, progress, suggest)

    fun showScoreLevel(state: ThemeTextView?, title: ThemeTextView?, value: Int, progress: LevelProgressRoundBar?, suggest: ThemeTextView?) =
        setRespiratoryRateLevel(state, title, value, progress, suggest)

    fun showHeartRateLevel(state: ThemeTextView?, title: ThemeTextView?, value: Int, progress: LevelProgressRoundBar?) =
        setHeartRateLevel(state, title, value, progress)

    /**
     * A blood glucose reading (mmol/L): low under 3.9, normal up to 6.1, high above; the bar maps
     * 2 to 12 onto 0 to 100.
     */
    fun showBloodGlucoseLevel(state: ThemeTextView?, title: ThemeTextView?, glucose: Float, progress: LevelProgressRoundBar?) {
        // Boundaries: 3.9 itself counts as normal, and so does 6.1.
        val context = AppHelper.getAppContext()
        state?.text = context.getString(
            when {
                glucose < 3.9f -> com.dradanor.orunningplus.R.string.glucose_level_low
                glucose <= 6.1f -> com.dradanor.orunningplus.R.string.glucose_level_normal
                else -> com.dradanor.orunningplus.R.string.glucose_level_high
            }
        )
        // The bar is (glucose − 2) / 10 × 100: 7.0 gives 50. Readings below 2 or above 12 are
        // clamped to 0 and 100.
        progress?.setCurrX(((glucose - 2f) / 10f * 100).toInt().coerceIn(0, 100))
    }

    /**
     * Same age-based HRV bands and half-value bar as setHrvLevel.
     */
    fun showHrvLevel(state: ThemeTextView?, title: ThemeTextView?, value: Int, progress: LevelProgressRoundBar?, suggest: ThemeTextView?) =
        setHrvLevel(state, title, value, progress, suggest)

    /**
     * Same bands as setPaiLevel, including the empty text for 0.
     */
    fun showPaiLevel(state: ThemeTextView?, title: ThemeTextView?, value: Int, progress: LevelProgressRoundBar?) =
        setPaiLevel(state, title, value, progress)

    /**
     * showTemperatureLevel and setTempLevel both map 35–38 onto the bar.
     */
    fun showTemperatureLevel(state: ThemeTextView?, value: Float, progress: LevelProgressRoundBar?) =
        setTemperatureLevel(state, value, progress)

    fun setTempLevel(state: ThemeTextView?, value: Float, progress: LevelProgressRoundBar?) =
        setTemperatureLevel(state, value, progress)

    /** The BMI bar from a height (cm) and a weight (kg). */
    fun showWeightLevel(state: ThemeTextView?, title: ThemeTextView?, height: Float, weight: Float, progress: LevelProgressRoundBar?, desc: ThemeTextView?) =
        setBmiLevel(state, title, weight, height, progress, desc)

    /**
     * Applies the three separate thresholds of setIndicatorLevels.
     */
    fun updateTemperatureViews(first: ThemeTextView?, firstValue: Int, second: ThemeTextView?, secondValue: Int, third: ThemeTextView?, thirdValue: Int) =
        setIndicatorLevels(first, firstValue, second, secondValue, third, thirdValue)

    fun updateToolbarColor(toolbarAppName: ToolbarTextView, color: String?, toolbarAppLogo: ImageView, view: ThemeTextView?) =
        setThemeTextColor(toolbarAppName, color, toolbarAppLogo, view)

    /**
     * Same ±1 balancing as adjustPercentages.
     */
    fun balancePercentages(first: Int, second: Int, third: Int, fourth: Int): List<Int> = adjustPercentages(first, second, third, fourth)

    /**
     * Zone limits and zone names both derive from 220 minus the current user's age.
     */
    fun getHeartRateZoneLimits(): ArrayList<Int> = getHeartRateZones()
    fun getHeartRateZoneText(heartRate: Int): String = getHeartRateZoneName(heartRate)

    /**
     * calculateStrideLength returns calculateDistance's height-based value and
     * calculateWeightFactor returns calculateEnergy's weight-based value for the same step count.
     */
    fun calculateStrideLength(steps: Int): Float = calculateDistance(steps)
    fun calculateWeightFactor(steps: Int): Float = calculateEnergy(steps)

    /**
     * Device numbering from convertSportType; DEVICE_CRP devices get the type unchanged.
     */
    fun mapDeviceType(type: Int): Int = convertSportType(type)

    // The sport type as the watch and the sport pictures number it (see convertSportType)
    fun getSportImageType(type: Int): Int = convertSportType(type)
    /**
     * These names all return convertSportType's numbering too.
     */
    fun toImageSportType(type: Int): Int = convertSportType(type)
    fun getSportId(type: Int): Int = convertSportType(type)
    fun getSportModelType(type: Int): Int = convertSportType(type)
    fun getSportTypeId(type: Int): Int = convertSportType(type)
    fun getSportTypeCode(type: Int): Int = convertSportType(type)

    /**
     * Host match against synservers or the OTA host, false on any parse failure.
     */
    fun isSynServerUrl(url: String): Boolean = isAppServerUrl(url)

    /** isSynServerUrl under the name the map requests ask it by. */
    fun isAppServer(url: String): Boolean = isAppServerUrl(url)
    /**
     * Same host check as isAppServerUrl.
     */
    fun isAppUrl(url: String): Boolean = isAppServerUrl(url)
    /**
     * Same merge of common, original and optional CRC parameters as buildServerUrl; "" on failure.
     */
    fun buildAppUrl(url: String, status: Boolean, urlToken: Boolean?): String = buildServerUrl(url, status, urlToken)

    /**
     * Flattens to lat, lng pairs as latLngListToRealmList does.
     */
    fun toRealmPointList(points: ArrayList<LatLng>): RealmList<Double?> = latLngListToRealmList(points)

    /** Where the bound watch's settings are kept (its address, getMacAddress). */
    fun getSettingsStore(): com.dradanor.orunningplus.manager.AppState = com.dradanor.orunningplus.manager.AppState

    /** The BMI bar for a weight (kg) whose body mass index is [bmi]: the height they imply drives setBmiLevel. */
    fun showBmiLevel(state: ThemeTextView?, title: ThemeTextView?, bmi: Float, weight: Float, progress: LevelProgressRoundBar?, desc: ThemeTextView?) =
        setBmiLevel(state, title, weight, if (bmi > 0f && weight > 0f) 100f * sqrt(weight / bmi) else 0f, progress, desc)

    /** The colour of a sleep stage (0 awake, 1 light, 2 deep, 3 REM). */
    @JvmStatic fun getTypeColor(sleepMode: Int): Int = com.dradanor.orunningplus.utils.getTypeColor(sleepMode)

    /** A sleep segment's mode as a chart stage (the type getSleepStateColor colours): 0 awake, 1 light, 2 deep; any other mode is 3. */
    fun getSleepType(sleepMode: Int): Int = if (sleepMode in 0..2) sleepMode else 3

    /** The theme's flags (DateUtils keeps them). */
    @JvmStatic fun themeState(): DateUtils.ThemeFlags = DateUtils.themeState()
    /**
     * Same flags as themeState, both read from DateUtils.
     */
    @JvmStatic fun getThemeManager(): DateUtils.ThemeFlags = DateUtils.getThemeManager()
}
