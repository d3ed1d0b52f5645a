/*
 * Lets the user describe a problem with the paired watch, attach picked images and submit a
 * diagnostic report. initData reads the intent extras that initView then uses to pick the issue
 * tag and decide whether to show the reminder dialog. initView also applies theme colours and
 * wires the add-image and submit buttons. Picked URIs build up in images and are mirrored into
 * selectImgAdapter. On submit, buildReportJson re-checks permissions into the flag fields, gathers
 * app, phone, watch and configuration values into a FeedBackModel and renders them as indented
 * JSON, falling back to Gson if building the JSONObject throws.
 */
package com.dradanor.orunningplus.function.help.feedback

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FeedBackModel
import com.dradanor.orunningplus.databinding.ActivityFeedBackBinding
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.ConnectionStatus
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.DbQueryUtils
import constants.IntentExtras
import eventbus.EventRegistry
import extensions.encodeValue
import org.json.JSONObject
import services.AgcRemoteConfig
import services.MobileServices
import services.RemoteConfigHelper
import themeevents.ThemeEvents
import java.util.Locale
import com.just.agentweb.R as AgentWebR

/**
 * State is held in plain fields so the lifecycle overrides, the image picker callback and
 * buildReportJson can share it.
 */
class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {

    /**
     * Permission and system-state flags, each rewritten on every buildReportJson call and read
     * right after to decide which entries go into the permission map; a flag whose check is
     * skipped on the running API level keeps its previous value until the version overrides set
     * it.
     */
    var bluetoothEnabled = false
    var hasBluetoothScan = false
    var hasCoarseLocation = false
    var hasFineLocation = false
    var hasForegroundService = false
    var hasAnswerPhoneCalls = false
    var hasCamera = false
    var hasReadStorage = false
    var hasWriteStorage = false
    var hasReadCallLog = false
    var hasReadPhoneState = false
    var hasReceiveSms = false
    var hasNetworkState = false
    var hasReadContacts = false
    var hasReadSms = false
    var notificationEnabled = false
    var batteryOptimizationIgnored = false
    var hasPostNotifications = false

    /**
     * Every pick is appended rather than replacing earlier ones, so the total can pass nine over
     * several picks.
     */
    var images: ArrayList<Uri> = ArrayList()
    var content = ""
    var selectImgAdapter: SelectImgAdapter? = null

    /**
     * 设备信息
     */
    val deviceInfo: DeviceInfoModel =
        AppState.getInstance().deviceInfo

    /**
     * Property initializers and init blocks run in declaration order, so getThemeState is called
     * after deviceInfo is read and before isNightMode is read from preferences.
     */
    init {
        DateUtils.getInstance().getThemeState()
    }

    /**
     * 是否是夜晚模式
     */
    val isNightMode: Boolean =
        PreferenceUtils2.getBoolean("IS_NIGHT", false)

    /**
     * 选择图片
     */
    val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { uris ->
            images.addAll(uris)
            // A cancelled pick yields an empty list and leaves images unchanged; the adapter is
            // refreshed only when at least one image is held.
            if (images.isNotEmpty()) {
                // toList gives the adapter a snapshot copy, so later addAll calls do not change
                // the list the adapter holds.
                selectImgAdapter?.setNewData(
                    images.toList()
                )
            }

        }
    /**
     * Stays true until initData reads REPORT_PROBLEM_EXTRA; initView shows the reminder dialog
     * only when it is false.
     */
    var isReportProblem = true
    var issueType = ""
    /**
     * For example "Android 13" on a stock device, or "HarmonyOS " followed by the reported
     * HarmonyOS version when DateUtils detects that system.
     */
    val androidOsVersion: String =
        if (DateUtils.isHarmonyOs()) "HarmonyOS " + DateUtils.getHarmonyOsVersion() else "Android " + Build.VERSION.RELEASE
    val hmsSuffix: String = if (MobileServices.getInstance().isHms) "-HMS" else ""
    /**
     * Defaults to DEFAULT_TAG; initView swaps in ALTERNATE_TAG when SHOW_SUGGESTION_EXTRA is true.
     */
    var issueTags: Array<String> = arrayOf(IntentExtras.DEFAULT_TAG)
    var isFirstLoad = true

    /**
     * 手表型号
     */
    val nameKey: String = (AppState.getInstance().deviceInfo.deviceName ?: "")
        .uppercase(Locale.ROOT)
        .replace(Regex("\\s"), "")
    /**
     * Filled from tvWatchBrand on the first submit while still empty; later submits keep that
     * first value.
     */
    var feedbackText = ""

    /**
     * The request limits the picker to images, and the launcher caps each pick at nine items.
     */
    fun pickImages() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            DateUtils.needRequestPermission = false
        }
        val r = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        imagePickerLauncher.launch(r)
    }

    /**
     * Shows the connected watch name and stops the field from taking focus in touch mode, then
     * reads the two intent extras that initView depends on.
     */
    override fun initData() {
        getMBind().etDeviceName.text = deviceInfo.deviceName
        getMBind().etDeviceName.setFocusableInTouchMode(false)
        isReportProblem =
            intent.getBooleanExtra(IntentExtras.REPORT_PROBLEM_EXTRA, true)
        issueType = intent.getStringExtra(IntentExtras.ISSUE_TYPE_EXTRA) ?: ""

    }

    override fun initInfo() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back
    }

    /**
     * Reads isReportProblem and issueType, which initData fills; if initView ran first, the
     * default true would keep the reminder dialog hidden.
     */
    override fun initView() {
        val reportProblem = getString(R.string.help_reportproblem)
        initToolbar(getMBind().includeToolbar, reportProblem, true)
        val isSuggestion = intent.getBooleanExtra(IntentExtras.SHOW_SUGGESTION_EXTRA, false)
        if (isSuggestion) {
            issueTags = arrayOf(IntentExtras.ALTERNATE_TAG)

        }

        val warning = OSportApplication.getAppContext().resources.getString(R.string.reminder)
        val dialog = getDialog(
            warning,
            OSportApplication.getAppContext().resources
                .getString(R.string.report_faq_tip)
        ).setSingle(true)

        // The dialog has one button, which only dismisses it.
        dialog.setOnClickBottomListener {
            dialog.dismiss()
        }
        LogUtils.print("isReportProblem" + isReportProblem + " " + issueType)
        if (!isReportProblem) {
            dialog.show(supportFragmentManager, "GiveSuggestionActivity")
        }

        val feedTags = issueTags
        // did and feedTags are only written to the log here.
        val did = run {
            val serverParameter = OSportApplication.commonServerParameter
            serverParameter.androidId
        }
        LogUtils.print("feedinitView " + isSuggestion + " " + feedTags + "+" + did)
        val respects = getString(R.string.feedback_respects)
        val iid = AppState.getInstance().user.userName ?: ""
        // The user name, or an empty string when it is null, is substituted into the
        // feedback_respects format string.
        getMBind().tvRespects.text = String.format(respects, iid)
        getMBind().ivAddImage.setOnClickListener {
            pickImages()
        }
        getMBind().tvSubmit.setOnClickListener {
            buildReportJson()
        }
        // Any theme change recreates the activity, so initView runs again and reapplies the
        // colours below.
        EventRegistry.getInstance().get(ThemeEvents::class.java).themeChanged().subscribe {
            recreate()
        }
        // Theme colouring is applied only when the current theme defines a text colour; otherwise
        // the layout's own colours stay.
        if (getThemeColor()?.textColor != null) {
            val themeEnabled = DateUtils.getInstance().isThemeEnabled()
            // dark is true only for the theme named "white" while theming is enabled, and in that
            // case the toolbar background is left untouched.
            val dark = getThemeColor()?.themeName == "white" && themeEnabled
            if (!dark) {
                val c = getThemeColor()?.toolbarColor ?: ""
                // A non-empty toolbarColor such as "#1E88E5" is parsed with Color.parseColor; an
                // empty one falls back to the white colour from the AgentWeb resources.
                getMBind().includeToolbar.clToolbar.setBackgroundColor(
                    if ("" != c && !TextUtils.isEmpty(c)) Color.parseColor(c)
                    else ContextCompat.getColor(this, AgentWebR.color.white)
                )
            }
            getMBind().tvRespects.setTextColor(DateUtils.parseColor(getThemeColor()?.subTextColor))
            getMBind().tvDeviceTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.textColor))
            getMBind().tvWatchBrand.setTextColor(DateUtils.parseColor(getThemeColor()?.textColor))
            getMBind().tvContentTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.textColor))
            getMBind().etDeviceName.setTextColor(DateUtils.parseColor(getThemeColor()?.textColor))
            getMBind().etContent.setTextColor(DateUtils.parseColor(getThemeColor()?.textColor))
            getMBind().etContent.setHintTextColor(DateUtils.parseColor(getThemeColor()?.subTextColor))
            getMBind().tvImageTip.setTextColor(DateUtils.parseColor(getThemeColor()?.subTextColor))
            getMBind().tvBrandTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.textColor))
            setBackgroundColorAndLogo(getMBind()
                    .layoutRoot, R.drawable.bg_color_logo_2)

//                全局背景颜色
            if (!isNightMode) {
                // In night mode the three section backgrounds keep their layout colours; otherwise
                // each takes the theme's bgColor.
                getMBind().layoutDevice.setBackgroundColor(DateUtils.parseColor(getThemeColor()?.bgColor))
                getMBind()
                    .layoutContent.setBackgroundColor(DateUtils.parseColor(getThemeColor()?.bgColor))
                getMBind().layoutImage.setBackgroundColor(DateUtils.parseColor(getThemeColor()?.bgColor ?: null))
            }
        }
    }

    /**
     * The launcher was registered during construction, which registerForActivityResult requires
     * before the activity starts; unregistering here releases its callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        imagePickerLauncher.unregister()
    }

    /**
     * Refreshes every permission flag, applies version overrides, collects device, app and
     * configuration values into a FeedBackModel and renders it as JSON indented by four spaces. If
     * any step inside the try throws, the model is serialized with Gson instead.
     */
    fun buildReportJson(): String {
        //权限描述
        bluetoothEnabled = isBTEnabled()
        // BLUETOOTH_SCAN exists only from Android 12 (API 31); below that the check is skipped and
        // the flag is forced true further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasBluetoothScan =
                ContextCompat.checkSelfPermission(this,Manifest.permission.BLUETOOTH_SCAN) ==
                            PackageManager.PERMISSION_GRANTED
        }
        hasCoarseLocation =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED


        hasFineLocation =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED

        // FOREGROUND_SERVICE is checked only from API 28; below that it is forced true further
        // down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hasForegroundService =
                ContextCompat.checkSelfPermission(this, Manifest.permission.FOREGROUND_SERVICE) ==
                            PackageManager.PERMISSION_GRANTED
        }

        hasAnswerPhoneCalls =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) ==
                        PackageManager.PERMISSION_GRANTED

        hasCamera =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED

        hasReadStorage =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED

        hasWriteStorage =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED

        hasReadCallLog =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) ==
                        PackageManager.PERMISSION_GRANTED
        hasReadPhoneState =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                        PackageManager.PERMISSION_GRANTED
        hasReceiveSms =
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) ==
                        PackageManager.PERMISSION_GRANTED
        hasNetworkState =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) ==
                        PackageManager.PERMISSION_GRANTED
        hasReadContacts =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) ==
                        PackageManager.PERMISSION_GRANTED
        hasReadSms =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) ==
                        PackageManager.PERMISSION_GRANTED

        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that it is forced
        // true further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPostNotifications =
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                            PackageManager.PERMISSION_GRANTED
        }

        notificationEnabled = isNotificationEnabled()

        batteryOptimizationIgnored = isIgnoringBatteryOptimizations()

        // Overrides mark permissions that do not apply on this API level as granted so they never
        // reach the report. On API 33 both storage flags become true; below it POST_NOTIFICATIONS
        // does. For example, on API 30 hasBluetoothScan and hasPostNotifications end up true while
        // storage keeps its checked result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasReadStorage = true
            hasWriteStorage = true
        } else {
            hasPostNotifications = true
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            hasBluetoothScan = true
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            hasForegroundService = true
        }
        // Only an empty feedbackText is replaced, with the trimmed brand text shown in
        // tvWatchBrand.
        if (feedbackText == ""){
            feedbackText = getMBind().tvWatchBrand.text.toString().trim().toString()
        }


        //权限描述
        val permissionHashMap: HashMap<String, String> = HashMap()

        //蓝牙硬件
        if (!bluetoothEnabled) {
            // Every block below runs only when its flag is false, so the state passed to
            // addPermissionDescription is always false, together with the name, reason text and
            // the shared map.
            val permissionName = "BLUETOOTH"
            val permissionState = bluetoothEnabled
            val reasonString =
                "  permission to access Bluetooth hardware on the device."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasBluetoothScan) {
            val permissionName = "BLUETOOTH_SCAN"
            val permissionState = hasBluetoothScan
            val reasonString =
                "  Permission to scan Bluetooth devices."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasCoarseLocation) {
            val permissionName = "ACCESS_COARSE_LOCATION"
            val permissionState = hasCoarseLocation
            val reasonString =
                " Access approximate location information, such as obtaining the approximate location of the device using mobile networks or Wi-Fi."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }


        if (!hasFineLocation) {
            val permissionName = "ACCESS_FINE_LOCATION"
            val permissionState = hasFineLocation
            val reasonString =
                "  Access precise location information, such as obtaining the accurate location of the device using GPS."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasForegroundService) {
            val permissionName = "FOREGROUND_SERVICE"
            val permissionState = hasForegroundService
            val reasonString =
                "  Allows the app to run services in the foreground, ensuring that the services won't be killed by the system."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasAnswerPhoneCalls) {
            val permissionName = "ANSWER_PHONE_CALLS"
            val permissionState = hasAnswerPhoneCalls
            val reasonString =
                "  Allows the application to automatically answer phone calls."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasCamera) {
            val permissionName = "CAMERA"
            val permissionState = hasCamera
            val reasonString =
                "  Access the device's camera for taking photos or recording videos."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasReadStorage) {
            val permissionName = "READ_EXTERNAL_STORAGE"
            val permissionState = hasReadStorage
            val reasonString =
                "  Read files from external storage (such as SD card)."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasWriteStorage) {
            val permissionName = "WRITE_EXTERNAL_STORAGE"
            val permissionState = hasWriteStorage
            val reasonString =
                "  Write files to external storage (such as SD card)."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasReadCallLog) {
            val permissionName = "READ_CALL_LOG"
            val permissionState = hasReadCallLog
            val reasonString =
                "  Read call logs."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasReadPhoneState) {
            val permissionName = "READ_PHONE_STATE"
            val permissionState = hasReadPhoneState
            val reasonString =
                "  Read phone state information, such as the unique ID of the device, network status, and phone number."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasReceiveSms) {
            val permissionName = "RECEIVE_SMS"
            val permissionState = hasReceiveSms
            val reasonString =
                "  Receive SMS messages."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasNetworkState) {
            val permissionName = "ACCESS_NETWORK_STATE"
            val permissionState = hasNetworkState
            val reasonString =
                " Access network state information, such as checking network connectivity status and type."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasReadContacts) {
            val permissionName = "READ_CONTACTS"
            val permissionState = hasReadContacts
            val reasonString =
                "  Read contact information."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasReadSms) {
            val permissionName = "READ_SMS"
            val permissionState = hasReadSms
            val reasonString =
                "  Read SMS messages."
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        // The outcome of isNotificationEnabled is reported under the ACCESS_NOTIFICATION_POLICY
        // name.
        if (!notificationEnabled) {
            val permissionName = "ACCESS_NOTIFICATION_POLICY"
            val permissionState = notificationEnabled
            val reasonString =
                "  Access and manage notification policies to control notification behavior on devices"
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        // The outcome of isIgnoringBatteryOptimizations is reported under
        // REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.
        if (!batteryOptimizationIgnored) {
            val permissionName = "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
            val permissionState = batteryOptimizationIgnored
            val reasonString =
                "  Ignore battery optimization to ensure that your application can run continuously in the background"
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }

        if (!hasPostNotifications) {
            val permissionName = "POST_NOTIFICATIONS"
            val permissionState = hasPostNotifications
            val reasonString =
                "  Notification runtime permission"
            DbQueryUtils.addPermissionDescription(
                permissionState,
                reasonString,
                permissionHashMap,
                permissionName
            )
        }
        // Logs the map of missing permissions before the remaining fields are gathered.
        LogUtils.print("输出permissionHashMap==￥$permissionHashMap")

        val uuid = OSportApplication.commonServerParameter.androidId()
        val bdAddress: String = AppState.getInstance().macAddress
        // Produces "name,version,Build:code", with the three parts taken from DateUtils for this
        // activity.
        val app: String = DateUtils.getAppName(this@FeedBackActivity) +
                    "," + DateUtils.getVersionName(this@FeedBackActivity) +
                    ",Build:" + DateUtils.getVersionCode(this@FeedBackActivity)

        // Brand and model are joined with no separator, so brand "google" and model "Pixel 7" give
        // "googlePixel 7".
        val phoneModel: String = Build.BRAND + Build.MODEL
        val phoneOSVersion: String = androidOsVersion
        // The language code, such as "en", is passed through encodeValue before it goes into the
        // model.
        val language: String = Locale.getDefault().language.encodeValue()
        val adapterId: String = ConnectionStatus.getInstance().adapterId
            .encodeValue()
        // The value comes from AGC remote config on HMS devices and from RemoteConfigHelper
        // otherwise, read under the same key.
        var stravaSecret: String = if (MobileServices.getInstance().isHms) {
            AgcRemoteConfig.getInstance().getValueAsString("strava_client_secret")
        } else {
            RemoteConfigHelper.getInstance().getString("strava_client_secret")
        }
        // An empty value or "X" becomes a single space, giving " :OK" below. Otherwise only the
        // last four characters are kept, or all of them when shorter: for "ab", maxOf(0, 2 - 4) =
        // 0, so the result before encoding is "ab:OK".
        if (stravaSecret.length <= 0 || stravaSecret == "X") {
            stravaSecret = " "
        }
        // 只取最后四位，不足四位时取全部
        val secretLastFourDigits = stravaSecret.substring(
            maxOf(0, stravaSecret.length - 4),
            stravaSecret.length
        ).let { lastFourDigits ->
            "$lastFourDigits:OK"
        }.encodeValue()
        val doc = DateUtils.getConfigValue("fbrc_doc")
        // Missing config values are padded to "000000", so an empty doc and a cloud value "123"
        // give "000000:123" before encoding.
        val docVersion = if (doc.length == 0) "000000" else doc
        val cloudVersion = DateUtils.getConfigValue("fbrc_cloud")
        val fbrcVersion: String =
            (docVersion + ":" + (if (cloudVersion.length == 0) "000000" else cloudVersion)).encodeValue()

        // Both preferences default to "0000", so with neither set the string is "0000:0000:OK"
        // before encoding.
        val weather: String =
            (PreferenceUtils2.getString("android_id_last_digits", "0000") + ":" +
                    PreferenceUtils2.getString("weather_api_key", "0000") + ":OK").encodeValue()
        // The protocol id is derived from the current device info, the same source that deviceInfo
        // and nameKey read.
        val protoString: String = DateUtils.getProtocolId(AppState.getInstance().deviceInfo)
        // nameKey is the device name upper-cased with Locale.ROOT and stripped of all whitespace,
        // so "Watch 5 Pro" becomes "WATCH5PRO"; a null name gives an empty key.
        val uuidForm = FeedBackModel(
            uuid,
            content,
            bdAddress,
            app,
            phoneModel,
            phoneOSVersion,
            language,
            feedbackText,
            nameKey,
            adapterId,
            permissionHashMap,
            secretLastFourDigits,
            fbrcVersion,
            weather,
            protoString
        )

        // Created before the try so the catch branch can fall back to Gson serialization of the
        // same model.
        val gson = Gson()
        try {
            val jsonObject = JSONObject()
            // The issue type entry is written only when the intent supplied a non-empty
            // ISSUE_TYPE_EXTRA.
            if(issueType != ""){
                jsonObject.put("issureType", issueType)
            }
            jsonObject.put("UUID", uuidForm.uuid)
            jsonObject.put("FIID", uuidForm.fiid)
            jsonObject.put("BD_ADDR", uuidForm.bd_addr)
            jsonObject.put("APP", uuidForm.app)
            jsonObject.put("PhoneModel", uuidForm.phoneModel)
            jsonObject.put("PhoneOSVersion", uuidForm.phoneOSVersion)
            jsonObject.put("Language", uuidForm.language)
            jsonObject.put("SmartwatchBrand", uuidForm.smartwatchBrand)
            jsonObject.put("SmartwatchModel", uuidForm.smartwatchModel)
            jsonObject.put("AdapterID", uuidForm.adapterID)
            jsonObject.put("SV", uuidForm.sv)
            jsonObject.put("FB", uuidForm.fb)
            jsonObject.put("OW", uuidForm.ow)
            jsonObject.put("ProtoID", uuidForm.protoID)
            //获取到app里meta-data标签里自定义的keyid
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            // The Maps API key is read from the application's manifest meta-data; a missing entry
            // yields an empty string.
            val apiKey = appInfo.metaData.getString("com.google.android.geo.API_KEY") ?: ""
            // Only the last four characters are sent, and only when the key is longer than four; a
            // key of four characters or fewer sends an empty string.
            val googleApiKey = if (apiKey.isNotEmpty() && apiKey.length > 4) {
                apiKey.takeLast(4)
            } else {
                ""
            }
            LogUtils.print("Google Map Key：$googleApiKey")
            jsonObject.put("GM", googleApiKey)
            val jsonPermission = JSONObject()
            // The permission map is copied into a nested object, so each missing permission
            // appears as its own key under "Permission".
            uuidForm.permission.forEach { map ->
                jsonPermission.put(map.key,map.value)
            }
            jsonObject.put("Permission",jsonPermission)
            // toString(4) pretty-prints with an indent of four spaces per nesting level.
            return jsonObject.toString(4)

        } catch (e: Exception) {
            LogUtils.print("输出toJsonException==$e")
            // The Gson fallback serializes only the model, so it lacks the GM and issue-type
            // entries added to the JSONObject above.
            return gson.toJson(uuidForm)
        }
    }

    override fun onClick(v: View) {

    }
}
