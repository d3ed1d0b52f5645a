/*
 * Feedback screen that builds a diagnostic report and themes its toolbar. buildFeedbackJson
 * samples runtime permissions, Bluetooth, notification and battery-optimisation state, and reads
 * device, app and stored configuration values. It packs them into a FeedBackModel and serialises
 * that as indented JSON, with a nested Permission object listing only what is missing. initView
 * starts an asynchronous fetch of the installation id into feedbackContact, so a report built
 * before that fetch succeeds carries an empty contact. The submit button only shows a failure
 * toast.
 */
package com.dradanor.orunningplus.function.help.suggestion

import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FeedBackModel
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import me.DeviceConfig
import constants.IntentExtras
import es.dmoral.toasty.Toasty
import extensions.stringOf
import installations.InstallationsApi
import installations.InstallationsClient
import java.util.Locale
import org.json.JSONObject
import registry.AppRegistry
import res.StringRes

class GiveSuggestionActivity : BaseActivity<ActivityGiveSuggestionBinding>() {

    /**
     * The flags are fields rather than locals, and each call to buildFeedbackJson rewrites them,
     * so they hold the most recently sampled state.
     */
    private var isBluetoothEnabled = false
    private var hasBluetoothScanPermission = false
    private var hasCoarseLocationPermission = false
    private var hasFineLocationPermission = false
    private var hasForegroundServicePermission = false
    private var hasAnswerCallsPermission = false
    private var hasCameraPermission = false
    private var hasReadStoragePermission = false
    private var hasWriteStoragePermission = false
    private var hasReadCallLogPermission = false
    private var hasReadPhoneStatePermission = false
    private var hasReceiveSmsPermission = false
    private var hasNetworkStatePermission = false
    private var hasReadContactsPermission = false
    private var hasReadSmsPermission = false
    private var hasNotificationPolicy = false
    private var isIgnoringBatteryOptimizations = false
    private var hasPostNotificationsPermission = false
    var isFirstLoad = true
    /**
     * Taken once, when the activity is constructed; trimmedId is later read from this snapshot.
     */
    private val deviceInfo = ServiceLocator.getSyncManager().deviceInfo
    /**
     * Empty until the installation-id task started in initView completes successfully; it is the
     * second argument of the model.
     */
    var feedbackContact = ""
    private val requiredPermissions = arrayOf(IntentExtras.permissionExtra)
    private val imageList = ArrayList<Uri>()
    /**
     * Read once at construction; in initView it decides whether the divider gets the theme colour.
     */
    val isNightMode = SpUtils.getBoolean("IS_NIGHT", false)
    /**
     * Upper-cased with all whitespace removed, and a null id becomes an empty string; for example
     * " ab 12 " becomes "AB12".
     */
    private val strippedUserId = (ServiceLocator.getSyncManager().deviceInfo.userId ?: "")
            .uppercase()
            .replace("\\s".toRegex(), "")
    /**
     * Filled on the first buildFeedbackJson call that finds it empty, then reused by later calls;
     * it is sent as SmartwatchBrand.
     */
    private var trimmedId = ""

    /**
     * Samples everything fresh on each call and returns a JSON string indented by four spaces. If
     * building that JSON throws, it falls back to Gson serialisation of the same model.
     */
    private fun buildFeedbackJson(): String {
        isBluetoothEnabled = isBTEnabled()
        // BLUETOOTH_SCAN exists only from API 31. Below that, the check is skipped and the flag is
        // forced true further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasBluetoothScanPermission =
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED
        }
        hasCoarseLocationPermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        hasFineLocationPermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        // Checked only on API 28 and later. Below that the flag is forced true further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hasForegroundServicePermission =
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.FOREGROUND_SERVICE
                ) == PackageManager.PERMISSION_GRANTED
        }
        hasAnswerCallsPermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ANSWER_PHONE_CALLS
            ) == PackageManager.PERMISSION_GRANTED

        hasCameraPermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED

        hasReadStoragePermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

        hasWriteStoragePermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

        hasReadCallLogPermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED

        hasReadPhoneStatePermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED

        hasReceiveSmsPermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.RECEIVE_SMS
            ) == PackageManager.PERMISSION_GRANTED

        hasNetworkStatePermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_NETWORK_STATE
            ) == PackageManager.PERMISSION_GRANTED

        hasReadContactsPermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        hasReadSmsPermission =
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_SMS
            ) == PackageManager.PERMISSION_GRANTED

        // POST_NOTIFICATIONS exists only from API 33. Below that, the flag is forced true further
        // down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPostNotificationsPermission =
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
        }
        // These two states come from helper checks rather than checkSelfPermission.
        hasNotificationPolicy = isNotificationEnabled()
        isIgnoringBatteryOptimizations = isIgnoringBatteryOptimizations()

        // Overrides are applied after sampling, so they win. On API 33 and later, the storage
        // flags are forced true and never reported. Below 33, the notification flag is forced
        // true. For example, on API 30 storage is reported as sampled, while scan and
        // notifications are reported as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasReadStoragePermission = true
            hasWriteStoragePermission =true
        } else {
            hasPostNotificationsPermission = true
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            hasBluetoothScanPermission = true
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            hasForegroundServicePermission = true
        }
        if (trimmedId == "") {
            // Because userId is converted with toString, a null id becomes the text "null", which
            // is not empty, so it is never fetched again.
            trimmedId = deviceInfo.userId.toString().trim()
        }

        // only missing permissions are added to the map
        var permissionHashMap: HashMap<String, String> = HashMap()
        // Every block calls putPermissionLine only when its flag is false, so the flag it passes
        // is always false. What ends up stored under the key is decided inside DbQueryUtils.
        if (!isBluetoothEnabled) {
            DbQueryUtils.putPermissionLine(
                isBluetoothEnabled,
                "  permission to access Bluetooth hardware on the device.",
                permissionHashMap,
                "BLUETOOTH"
            )
        }

        if (!hasBluetoothScanPermission) {
            DbQueryUtils.putPermissionLine(
                hasBluetoothScanPermission,
                "  Permission to scan Bluetooth devices.",
                permissionHashMap,
                "BLUETOOTH_SCAN"
            )
        }

        if (!hasCoarseLocationPermission) {
            DbQueryUtils.putPermissionLine(
                hasCoarseLocationPermission,
                " Access approximate location information, such as obtaining the approximate location of the device using mobile networks or Wi-Fi.",
                permissionHashMap,
                "ACCESS_COARSE_LOCATION"
            )
        }

        if (!hasFineLocationPermission) {
            DbQueryUtils.putPermissionLine(
                hasFineLocationPermission,
                "  Access precise location information, such as obtaining the accurate location of the device using GPS.",
                permissionHashMap,
                "ACCESS_FINE_LOCATION"
            )
        }

        if (!hasForegroundServicePermission) {
            DbQueryUtils.putPermissionLine(
                hasForegroundServicePermission,
                "  Allows the app to run services in the foreground, ensuring that the services won't be killed by the system.",
                permissionHashMap,
                "FOREGROUND_SERVICE"
            )
        }

        if (!hasAnswerCallsPermission) {
            DbQueryUtils.putPermissionLine(
                hasAnswerCallsPermission,
                "  Allows the application to automatically answer phone calls.",
                permissionHashMap,
                "ANSWER_PHONE_CALLS"
            )
        }

        if (!hasCameraPermission) {
            DbQueryUtils.putPermissionLine(
                hasCameraPermission,
                "  Access the device's camera for taking photos or recording videos.",
                permissionHashMap,
                "CAMERA"
            )
        }

        if (!hasReadStoragePermission) {
            DbQueryUtils.putPermissionLine(
                hasReadStoragePermission,
                "  Read files from external storage (such as SD card).",
                permissionHashMap,
                "READ_EXTERNAL_STORAGE"
            )
        }

        if (!hasWriteStoragePermission) {
            DbQueryUtils.putPermissionLine(
                hasWriteStoragePermission,
                "  Write files to external storage (such as SD card).",
                permissionHashMap,
                "WRITE_EXTERNAL_STORAGE"
            )
        }

        if (!hasReadCallLogPermission) {
            DbQueryUtils.putPermissionLine(
                hasReadCallLogPermission,
                "  Read call logs.",
                permissionHashMap,
                "READ_CALL_LOG"
            )
        }

        if (!hasReadPhoneStatePermission) {
            DbQueryUtils.putPermissionLine(
                hasReadPhoneStatePermission,
                "  Read phone state information, such as the unique ID of the device, network status, and phone number.",
                permissionHashMap,
                "READ_PHONE_STATE"
            )
        }

        if (!hasReceiveSmsPermission) {
            DbQueryUtils.putPermissionLine(
                hasReceiveSmsPermission,
                "  Receive SMS messages.",
                permissionHashMap,
                "RECEIVE_SMS"
            )
        }

        if (!hasNetworkStatePermission) {
            DbQueryUtils.putPermissionLine(
                hasNetworkStatePermission,
                " Access network state information, such as checking network connectivity status and type.",
                permissionHashMap,
                "ACCESS_NETWORK_STATE"
            )
        }

        if (!hasReadContactsPermission) {
            DbQueryUtils.putPermissionLine(
                hasReadContactsPermission,
                "  Read contact information.",
                permissionHashMap,
                "READ_CONTACTS"
            )
        }

        if (!hasReadSmsPermission) {
            DbQueryUtils.putPermissionLine(
                hasReadSmsPermission,
                "  Read SMS messages.",
                permissionHashMap,
                "READ_SMS"
            )
        }

        // The result of isNotificationEnabled is reported under the ACCESS_NOTIFICATION_POLICY
        // key.
        if (!hasNotificationPolicy) {
            DbQueryUtils.putPermissionLine(
                hasNotificationPolicy,
                "  Access and manage notification policies to control notification behavior on devices",
                permissionHashMap,
                "ACCESS_NOTIFICATION_POLICY"
            )
        }

        // The battery-optimisation state is reported under the
        // REQUEST_IGNORE_BATTERY_OPTIMIZATIONS key, though it is not a runtime permission check.
        if (!isIgnoringBatteryOptimizations) {
            DbQueryUtils.putPermissionLine(
                isIgnoringBatteryOptimizations,
                "  Ignore battery optimization to ensure that your application can run continuously in the background",
                permissionHashMap,
                "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
            )
        }

        if (!hasPostNotificationsPermission) {
            DbQueryUtils.putPermissionLine(
                hasPostNotificationsPermission,
                "  Notification runtime permission",
                permissionHashMap,
                "POST_NOTIFICATIONS"
            )
        }

        val lineSeparator = LogConfig.lineSeparator
        LogUtils.log("输出permissionHashMap==￥$permissionHashMap")
        val uuid = OSportApplication.instance.androidId
        val userId = ConnHelper.getCurrentUserId()
        val urlConfig = DateUtils.urlConfig
        // Format: app name, a comma, version name, then ",Build:" and the version code.
        val app = urlConfig.getAppName(this) + "," + urlConfig.getVersionName(
            this
        ) + ",Build:" + urlConfig.getVersionCode(this)
        // Brand and model joined by a single space; the OS string is "Android " followed by the
        // release name.
        val phoneModel = android.os.Build.BRAND + " " + android.os.Build.MODEL
        val phoneOSVersion = "Android " + android.os.Build.VERSION.RELEASE
        val language = Locale.getDefault().getLanguage()
        val smartwatchBrand = trimmedId
        val adapterId = ServiceLocator.getUserInfo().adapterId.stringOf()
        // When DeviceConfig is enabled, the value comes from ConnHelper settings; otherwise it
        // comes from the device config store.
        var stravaSecret =
            if (DeviceConfig.getInstance().isEnabled) ConnHelper.getSettingAsString(
                "strava_client_secret",
                "getValueAsString(...)"
            ) else ConnHelper.getDeviceConfigValue("strava_client_secret")
        // An empty value or the literal "X" is replaced by a single space, so the substring below
        // never works on an empty string and yields " :OK".
        if (stravaSecret.length <= 0 || stravaSecret == "X") {
            stravaSecret = " "
        }
        // last four characters of the value, or the whole value if shorter
        val SV = (stravaSecret.substring(
            (stravaSecret.length - 4).coerceAtLeast(0),
            stravaSecret.length,
        ) + ":OK").stringOf()
        // Two stored values joined by a colon; each one is replaced by "000000" when empty.
        val FB = (DateUtils.getFbrcValue("fbrc_doc").ifEmpty { "000000" } + ":" +
                DateUtils.getFbrcValue("fbrc_cloud").ifEmpty { "000000" }).stringOf()
        // Two SharedPreferences strings, each defaulting to "0000", joined by colons and followed
        // by ":OK".
        val OW = ("${SpUtils.getString("android_id_last_digits", "0000")}:" +
                "${SpUtils.getString("weather_api_key", "0000")}:OK").stringOf()
        // Reads deviceInfo from the sync manager again at call time, instead of using the field
        // captured at construction.
        val protoId = DateUtils.formatDeviceInfo(ServiceLocator.getSyncManager().deviceInfo)

        // The arguments are positional, so their order decides which model field, and therefore
        // which JSON key below, each value ends up under.
        val model = FeedBackModel(
            uuid,
            feedbackContact,
            userId,
            app,
            phoneModel,
            phoneOSVersion,
            language.stringOf(),
            smartwatchBrand,
            strippedUserId,
            adapterId,
            permissionHashMap,
            SV,
            FB,
            OW,
            protoId,
        )
        val gson = Gson()
        // Keys are written explicitly, so their names and order come from this block. An empty
        // permission map yields "Permission": {}.
        return try {
            val jsonObject = JSONObject()
            jsonObject.put("UUID", model.UUID)
            jsonObject.put("FIID", model.FIID)
            jsonObject.put("BD_ADDR", model.BD_ADDR)
            jsonObject.put("APP", model.APP)
            jsonObject.put("PhoneModel", model.PhoneModel)
            jsonObject.put("PhoneOSVersion", model.PhoneOSVersion)
            jsonObject.put("Language", model.Language)
            jsonObject.put("SmartwatchBrand", model.SmartwatchBrand)
            jsonObject.put("SmartwatchModel", model.SmartwatchModel)
            jsonObject.put("AdapterID", model.AdapterID)
            jsonObject.put("SV", model.SV)
            jsonObject.put("FB", model.FB)
            jsonObject.put("OW", model.OW)
            jsonObject.put("ProtoID", model.ProtoID)
            val PermissionObject = JSONObject()
            for ((key, value) in model.Permission) {
                PermissionObject.put(key, value)
            }
            jsonObject.put("Permission", PermissionObject)

            jsonObject.toString(4) // 输出格式化的 JSON 字符串
        } catch (e: Exception) {
            val lineSeparator = LogConfig.lineSeparator
            LogUtils.log("输出toJsonException==$e")
            gson.toJson(model)
        }
    }

    /**
     * Sets the toolbar title and back navigation, and starts the installation-id fetch. It then
     * themes the views, but only when the current theme defines a text colour.
     */
    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.give_suggestion), true)

        // fetches the installation id used as FIID
        (AppRegistry.getInstance().get(InstallationsApi::class.java) as InstallationsClient).id
            .addOnCompleteListener { task ->
                if (task.isSuccessful) feedbackContact = task.result.toString()
            }

        // Without a text colour, none of the theme colours below are applied, and the layout keeps
        // its defaults.
        if (themeColor?.textColor != null) {
            val isCustomThemeColor = DateUtils.getSettingsStore().isCustomThemeColor
            // The toolbar background is left alone only when the theme is named "white" and a
            // custom theme colour is active; every other combination recolours it.
            if (themeColor?.themeName != "white" || !isCustomThemeColor) {
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    themeColor?.backgroundColor.let {
                        // A null or empty colour string falls back to white. Anything else goes
                        // through Color.parseColor, which throws IllegalArgumentException on an
                        // unparseable string.
                        if (it == "" || TextUtils.isEmpty(it))
                            ContextCompat.getColor(this, R.color.white)
                        else Color.parseColor(it)
                    }
                )
            }
            // The title and subtitle follow the same rule: white when the theme string is null or
            // empty, parsed otherwise.
            mBind.tvTitle.setTextColor(themeColor?.textColor.let {
                if (it == "" || TextUtils.isEmpty(it))
                    ContextCompat.getColor(this, R.color.white)
                else Color.parseColor(it)
            })
            mBind.tvSubtitle.setTextColor(themeColor?.subTextColor.let {
                if (it == "" || TextUtils.isEmpty(it))
                    ContextCompat.getColor(this, R.color.white)
                else Color.parseColor(it)
            })

            // Applied whenever a text colour is set, regardless of theme name or night mode.
            setBackgroundColorAndLogo(mBind.rootLayout, DrawableRes.bg_color_logo_2)

            // The divider keeps its layout colour in night mode.
            if (!isNightMode) {
                mBind.divider.setBackgroundColor(themeColor?.dividerColor.let {
                    if (it == "" || TextUtils.isEmpty(it))
                        ContextCompat.getColor(this, R.color.white)
                    else Color.parseColor(it)
                })
            }
        }

        // A tap only shows an error toast; nothing is built or sent from here.
        mBind.btnSubmit.setOnClickListener {
            Toasty.error(this, "Feedback Sent Failure.").show()
        }
    }

    /**
     * Empty, as are initInfo and onClick, so these hooks do no work in this activity.
     */
    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    /**
     * The layout whose binding is exposed as mBind.
     */
    override fun getLayoutId() = LayoutIds.activity_give_suggestion

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
