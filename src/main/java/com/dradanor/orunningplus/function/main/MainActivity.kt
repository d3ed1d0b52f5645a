/*
 * Runs the app's home screen: a ViewPager over fragmentList and a bottom menu inflated with it,
 * both chosen from the saved today-page type, the device type, a customization flag and the app
 * package. setupViewPager builds the first layout from initView, and onGetEvent later edits
 * fragmentList and the menu in place as EventBus messages arrive, then asks the adapter to reload.
 * initView and onResume start side work such as rating config, privacy-policy, location, firmware,
 * weather and Health Connect checks, which onPause and onDestroy partly undo. The int fields
 * bluetoothState, lastBatteryAlert and agpsState carry state from one event to the next.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.utils.AppUtils2
import agps.AgpsDialog
import agps.AgpsDialogBuilder
import agps.AgpsPopup
import analytics.AiAnalytics
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import callbacks.QuoteCallback
import callbacks.WeatherCallback
import codec.HexUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.just.agentweb.R
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.databinding.ActivityMainBinding
import com.dradanor.orunningplus.function.childTask.TaskFragment
import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity
import com.dradanor.orunningplus.function.dialSelect.RealmWriteTask
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.googleDrive.RealmUpdateTask
import com.dradanor.orunningplus.function.googleFit.HealthConnectAvailability
import com.dradanor.orunningplus.function.main.clockface.CallbackTimerTask
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.limitSetings.LimitSettingsFragment
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.manager.BleConnectionManager
import com.dradanor.orunningplus.manager.Managers
import com.dradanor.orunningplus.manager.WatchDeviceManager
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.AiInsightUtils
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ConfigLoader
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.NotificationUtils
import com.dradanor.orunningplus.utils.PreferencesHelper
import com.dradanor.orunningplus.utils.ResUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.dradanor.orunningplus.view.them.ThemeTextView
import bluetooth.BluetoothCommandSender as CommandFactory
import common.QuoteManager
import core.AppDirs
import core.AppManager
import database.DatabaseManager
import event.MessageEvent
import firebase.AgcRemoteConfig
import firebase.FirebaseManager
import firebase.FirebaseRemoteConfigHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import listener.ProgressListener
import localization.LocaleUtils
import network.RequestFactory
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import settings.LanguageSetting
import sync.SyncProgressManager
import sync.TaskCallback
import timer.DelayTimer
import weather.WeatherSyncManager
import java.io.File
import java.util.Date
import java.util.Timer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.R as AppR

/**
 * The activity is its own CoroutineScope backed by scope, so the bare launch calls in this class
 * run on the main dispatcher unless given Dispatchers.IO, and the cancel() in onDestroy ends every
 * one of them still running. Work started through lifecycleScope or lifecycle.coroutineScope is
 * tied to the lifecycle instead.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), CoroutineScope {
    /**
     * MainScope pairs a SupervisorJob with Dispatchers.Main, so one failing child coroutine does
     * not cancel its siblings.
     */
    val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * While touchEnabled is false every touch is reported as handled and never reaches a view. An
     * exception thrown while the views handle a touch is printed and the event is also reported as
     * handled, so it does not crash the activity.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (touchEnabled) {
                super.dispatchTouchEvent(ev)
            } else {
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    override fun getLayoutId(): Int {
        return AppR.layout.activity_main
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        /** 保存AGPS升级时间 */
        @JvmStatic
        fun saveAgpsUpgradeTime() {
            // Stores the time in milliseconds under device_sync_apgs_time, the key updateAgpsState
            // reads and divides by 1000 before formatting, and writes it to the database for the
            // current device's BLE address through a RealmWriteTask. writeBlocking runs on the
            // calling thread, so the caller waits for the write.
            val agpsUpgradeTime = System.currentTimeMillis()
            PreferencesHelper.put(agpsUpgradeTime, "device_sync_apgs_time")
            val curDeviceManageAddress = Managers.deviceData().getDeviceInfo().bleAddress
            DatabaseManager.db.writeBlocking(RealmWriteTask(2, agpsUpgradeTime, curDeviceManageAddress))
            LogUtils.d("agps升级完成 BLUETOOTH_MESSAGE = " + agpsUpgradeTime / 1000)
        }

        /** 隐私政策 */
        @JvmStatic
        fun downloadPrivacyPolicy() {
            // Downloads the privacy policy page for the current language in the background. The
            // hideGlobe=y flag is joined with & when the URL already has a query and with ?
            // otherwise, so a URL ending in ?a=1 becomes ?a=1&hideGlobe=y and one with no query
            // gets ?hideGlobe=y.
            val device = AppUtils.getLanguageCode()
            val url = AppUtils2.getPrivacyPolicyUrl()
            val str = if (url.contains("?", false)) "&" else "?"
            val realUrl = url + str + "hideGlobe=y"
            // The file lands in
            // webDir/PrivacyPolicy/<language>/privacy_policy_<language>_<version>.html, so each
            // language keeps its own folder and a new remote version produces a new file name
            // instead of overwriting the old one.
            val extDir = AppDirs.webDir.absolutePath + File.separator + "PrivacyPolicy" + File.separator + device
            if (!AppUtils.isFileExists(extDir)) {
                AppUtils.createDir(extDir)
            }
            // The version comes from whichever remote config is active: AgcRemoteConfig when
            // useAgcConfig is set, Firebase Remote Config otherwise.
            val appVersion: String = if (FirebaseManager.getInstance().useAgcConfig) {
                AgcRemoteConfig.getValueAsString("privacypolicy_version")
            } else {
                FirebaseRemoteConfigHelper.getString("privacypolicy_version")
            }
            val filePath = "$extDir${File.separator}privacy_policy_${device}_$appVersion" + ".html"
            // enqueue returns at once and OkHttp runs the call on its own thread, so the file does
            // not exist yet when this method returns; HtmlDownloadCallback receives the response
            // together with the target path.
            val client = OkHttpClient()
            val request = RequestFactory.create(realUrl, false, false).build()
            client.newCall(request).enqueue(HtmlDownloadCallback(filePath, false))
        }

        /** 安全漏洞报告 */
        @JvmStatic
        fun downloadVulnerabilityReport() {
            // Same steps as downloadPrivacyPolicy, but for the vulnerability page: folder
            // Vulnerability, file Vulnerability_<language>_<version>.html and the remote key
            // vulnerability_app_version.
            val device = AppUtils.getLanguageCode()
            val url = AppUtils2.getVulnerabilityUrl()
            val str = if (url.contains("?", false)) "&" else "?"
            val realUrl = url + str + "hideGlobe=y"
            val extDir = AppDirs.webDir.absolutePath + File.separator + "Vulnerability" + File.separator + device
            if (!AppUtils.isFileExists(extDir)) {
                AppUtils.createDir(extDir)
            }
            val appVersion: String = if (FirebaseManager.getInstance().useAgcConfig) {
                AgcRemoteConfig.getValueAsString("vulnerability_app_version")
            } else {
                FirebaseRemoteConfigHelper.getString("vulnerability_app_version")
            }
            val filePath = "$extDir${File.separator}Vulnerability_${device}_$appVersion" + ".html"
            val client = OkHttpClient()
            val request = RequestFactory.create(realUrl, false, false).build()
            client.newCall(request).enqueue(HtmlDownloadCallback(filePath, false))
        }

        /** 先禁用再启用通知监听服务，使其重新绑定 */
        @JvmStatic
        fun toggleNotificationService(activity: MainActivity) {
            // DONT_KILL_APP keeps the app process alive across both state changes. Every caller in
            // this class first checks that the package is among the enabled notification
            // listeners.
            val name = ComponentName(activity, NotificationReceiverService::class.java)
            val packageManager = activity.packageManager
            packageManager.setComponentEnabledSetting(
                name,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            packageManager.setComponentEnabledSetting(
                name,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }

        /** isDeviceSupportDial 0x80 */
        @JvmStatic
        fun isDeviceSupportDial(): Boolean {
            // Tests bit 7 of the stored device function mask. When the bit is set the dial is
            // supported; when it is clear, the device_support_dial flag decides, but only if the
            // whole mask is 0. Examples: mask 0x80 gives true; mask 0 with the flag true gives
            // true; mask 0x01 gives false even with the flag true, because a non-zero mask without
            // bit 7 wins.
            val functions = PreferencesHelper.getLong("oplayer_device_function_long", 0L)
            val hasDiyDial = functions shr 7 and 0x1L
            LogUtils.d(
                "isDeviceSupportDial" + functions + "  " + PreferencesHelper.getBoolean("device_support_dial", false)
            )
            val supportDial = functions == 0L && PreferencesHelper.getBoolean("device_support_dial", false)
            return if (hasDiyDial == 0L) supportDial else true
        }

        /** 设置蓝牙地址，协议类型，适配ID，版本号 */
        @JvmStatic
        fun setFirebaseUserProperties() {
            // The SDK level and the stored health_connect value are always sent as device
            // properties, but user properties are sent only when both the bound device address and
            // the BLE adapter id are non-empty. Called from onResume and after the automatic
            // firmware check.
            val deviceInfoModel = Managers.deviceData().getDeviceInfo()
            val manageAddress = OSportApplication.globalConfig.btDevice
            val protoId: String = AppUtils.getProtoId(deviceInfoModel)
            val adapterId = Managers.bleManager().adapterId
            val curVersion = deviceInfoModel.currentVersion.toString()
            if (manageAddress.isNotEmpty() && !adapterId.isNullOrEmpty()) {
                FirebaseManager.getInstance().setUserProperties(manageAddress, protoId, adapterId, curVersion)
                LogUtils.d("Firebase设置用户属性 -》btdevice=$manageAddress protoID=$protoId adapterId=$adapterId curVersion=$curVersion")
            }
            FirebaseManager.getInstance().setDeviceProperties(
                Build.VERSION.SDK_INT.toString(),
                PreferencesHelper.getInt("health_connect", 0).toString()
            )
        }
    }

    /**
     * The pages of vpMain in display order; ViewPagerAdapter reads it by position on every call,
     * so after any change the adapter must be notified or replaced. setupViewPager always ends the
     * list with a settings page, and later inserts use size - 1 to stay in front of it.
     */
    val fragmentList = ArrayList<Fragment>()
    /**
     * Read once when the activity object is created; the package checks below mix it with
     * packageName and AppUtils.getAppPackageName().
     */
    val currentPackage: String = AppUtils.getAppPackageName()

    // 蓝牙状态 -1 初始 /1 连接成功 2 已经通知
    var bluetoothState: Int = -1
    /**
     * Each page fragment is created on first use and then reused, so a rebuild of fragmentList
     * puts back the same objects, and contains() and remove() find them by identity because
     * Fragment.equals is identity.
     */
    private val todayFragment by lazy { TodayFragment() }
    private val todayCircleFragment by lazy { TodayCircleFragment() }
    val sportFragment: SportFragment by lazy { SportFragment() }
    private val vallaTiaFragment by lazy { VallaTiaFragment() }
    private val ralmeMexFragment by lazy { RalmeMexFragment() }
    val limitStartSportFragment: LimitStartSportFragment by lazy { LimitStartSportFragment() }
    val startSportFragment: StartSportContainerFragment by lazy { StartSportContainerFragment() }
    val dialFragment: DialContainerFragment by lazy { DialContainerFragment() }
    private val icTodayFragment by lazy { IcTodaySpecificFragment() }
    val remindFragment: RemindFragment by lazy { RemindFragment() }
    val settingsFragment: SettingsFragment by lazy { SettingsFragment() }
    val limitSettingsFragment by lazy { LimitSettingsFragment() }
    val healthFragment: HealthFragment by lazy { HealthFragment() }
    val taskFragment: TaskFragment by lazy { TaskFragment() }
    /**
     * True only on the first run, read from IS_FIRST in initView before that flag is cleared;
     * onActivityResult uses it to show the stability dialog after the battery-optimisation
     * request.
     */
    var firstLaunch = false
    /**
     * Loading dialog shown while an evmero data sync runs; it is dismissed at sync end and again
     * in onDestroy.
     */
    val progressDialog = com.google.crypto.tink.internal.LoadingDialog()
    /**
     * Restarted on each AGPS progress event with a 10-second delay and on the end event with a
     * 1-second delay, so its listener runs only once the events stop or the end is reached.
     */
    var agpsTimer: DelayTimer? = null
    lateinit var viewPagerAdapter: ViewPagerAdapter
    var agpsDialog: AgpsDialog? = null

    /**
     * 0 until AGPS progress first passes 15, then 2; updateAgpsState writes progress to agpsDialog
     * while it is 0 or 1 and to agpsPopup once it is above 1.
     */
    var agpsState = 0

    // 最后一次低电量通知 100（电量大于10), 5(电量10% 以内）1 (电量5% 以内）
    var lastBatteryAlert = 99
    /**
     * Percentage written into the low-battery texts: 10 after the first warning, 5 after the
     * second.
     */
    var batteryThreshold = 10
    /**
     * Read in onResume: while false, a DEVICE_OPLAYER watch's stored firmware-update record is
     * checked on each resume.
     */
    var dfuChecked = false
    /**
     * Set when start_gps_sport is handled and cleared by stop_gps_sport, so repeated start events
     * do nothing until the sport stops.
     */
    var gpsSportStarted = false
    var bannerDialog: CommonDialog? = null
    /**
     * Keeps the unfinished-firmware-update reminder to one showing per activity instance.
     */
    var dfuReminderShown = false
    /**
     * Set after the contacts tip dialog is shown; onCreate sends the call-Bluetooth-state query
     * only while it is false.
     */
    var btStateQueried = false
    /**
     * Set in onPause and cleared only in onRestart; while true, the notification-permission dialog
     * on COMMAND_RESULT_DEVICE_FUNCTION_END is skipped.
     */
    var inBackground = false
    /**
     * Time of the last back press that showed the quit toast; onKeyUp compares new presses against
     * a 2000 ms window from it.
     */
    var lastBackPressTime: Long = 0
    /**
     * True between onStart and onStop; the contacts tip and the firmware update dialog are shown
     * only while it is true.
     */
    var foreground = false
    /**
     * Registered with SyncProgressManager in onResume and removed in onPause, so sync progress
     * reaches it only while the screen is active.
     */
    val synchProgressListener = ProgressListener(4)
    var locationManager: LocationManager? = null
    /**
     * Stays empty unless the network provider is enabled; once onResume sets it, it keeps that
     * value on later resumes.
     */
    var locationProvider = ""
    /**
     * Holds the listener registered in onResume so onPause can remove exactly that one from
     * LocationManager.
     */
    private var activeLocationListener: LocationListener? = null
    var touchEnabled = true
    /**
     * Small AGPS progress window used once agpsState is above 1; created in initView.
     */
    var agpsPopup: AgpsPopup? = null

    // 今日限制弹框
    val tipPopupWindow = PopupWindow(-1, -2)

    // 处理天气同步逻辑
    var weatherSync: WeatherSyncManager? = null

    // 今日限制 弹框
    var showLimitTip = false

    /**
     * Asks Firebase for the installation id only while firebase_fiid still holds its default.
     * BleService.instance throws IllegalStateException before the service is set up; that case is
     * logged and skipped.
     */
    override fun initData() {
        weatherSync = WeatherSyncManager()
        if (PreferencesHelper.getString("firebase_fiid", "") == "") {
            FirebaseManager.getInstance().fetchInstallationId()
        }
        try {
            BleService.instance.setNeedReconnect(false)
        } catch (e: IllegalStateException) {
            LogUtils.d("未初始化$e")
        }
    }

    override fun initInfo() {
        checkBTState()
        if (!isIgnoringBatteryOptimizations()) Managers.bleManager().isConnected()
    }

    /**
     * Builds the screen in a fixed order: rating and remote content config, the AGPS query and
     * AGPS views, first-run work, EventBus registration and the pager, then the privacy and
     * vulnerability checks, theme colours and push setup.
     */
    override fun initView() {
        val app = getThemeColor()
        if (app?.bgColor != null) {
            getThemeColor()?.titleColor
        }

        // Only the assignment to showLimitTip matters; the let block just logs the value.
        intent.getBooleanExtra("limitMainFirst", false).also { showLimitTip = it }.let { showLimitTip ->
            LogUtils.d("limitMainFirst$showLimitTip")
        }
        // 应用评分配置
        if (System.currentTimeMillis() - PreferencesHelper.getLong("main_init_time", 0L) > 10000L) {
            // The block runs at most once per 10 seconds: main_init_time is written first, so an
            // activity recreated 4 s after the last run skips rating, banner, analytics and quote
            // loading, while one recreated 11 s later runs them all again.
            PreferencesHelper.put(System.currentTimeMillis(), "main_init_time")
            // Holding LogUtils.ratingLock keeps other code that takes the same lock from seeing
            // the rating fields while they are replaced one by one.
            synchronized(LogUtils.ratingLock) {
                val ratings = AppUtils.getConfigValue("app_ratings")
                if (ratings.isNotEmpty()) {
                    try {
                        // Each LogUtils rating field is overwritten only when the parsed config
                        // has that value, so missing keys leave the earlier values in place.
                        val data = LogUtils.parseAppRating("" + JSONObject(AppUtils.getConfigValue("app_ratings")))
                        data.version?.let { LogUtils.ratingVersion = it }
                        data.interval?.good?.let { LogUtils.goodInterval = it }
                        data.interval?.bad?.let { LogUtils.badInterval = it }
                        data.interval?.later?.let { LogUtils.laterInterval = it }
                        data.interval?.later?.let { LogUtils.laterInterval = it }
                        if (data.event != null) {
                            data.event?.aiWatchfaceCount?.count?.let { LogUtils.aiWatchfaceCount = it }
                            data.event?.aiWatchfaceCount?.interval?.let { LogUtils.aiWatchfaceInterval = it }
                            data.event?.watchfaceCount?.count?.let { LogUtils.watchfaceCount = it }
                            data.event?.watchfaceCount?.interval?.let { LogUtils.watchfaceInterval = it }
                            data.event?.stepDays?.count?.let { LogUtils.stepDaysCount = it }
                            data.event?.activityNum?.count?.let { LogUtils.activityNumCount = it }
                            data.event?.activityNum?.interval?.let { LogUtils.activityNumInterval = it }
                            data.event?.watchfaceHLCount?.count?.let { LogUtils.watchfaceHLCount = it }
                            data.event?.watchfaceHLCount?.interval?.let { LogUtils.watchfaceHLInterval = it }
                        }
                        // When the stored version is lower than the config's ratingVersion, the
                        // rating counters go back to 0 so the prompt logic starts again for the
                        // new version. The default -1 means a device with no stored version also
                        // resets, for any ratingVersion from 0 up.
                        if (PreferencesHelper.getInt("app_rating_dialog_date_version", -1) < LogUtils.ratingVersion) {
                            PreferencesHelper.put(0, "app_rating_dialog")
                            PreferencesHelper.put(0, "app_rating_dialog_date")
                            PreferencesHelper.put(0, "use_an_ai_dial")
                            PreferencesHelper.put(0, "create_dial")
                            PreferencesHelper.put(0, "create_dial")
                        }
                    } catch (e: Exception) {
                        // A malformed config throws inside the try; the error is printed and
                        // fields already set before the failure are kept.
                        e.printStackTrace()
                    }
                }
            }
            // Config, banners and, when is_ai_analytics is on, AI analytics load asynchronously;
            // each reports to its own TaskCallback.
            ConfigLoader.load(TaskCallback(19))
            BannerHelper.init(TaskCallback(20))
            if (PreferencesHelper.getBoolean("is_ai_analytics", false)) AiAnalytics.fetch(TaskCallback(21))
            // Quotes are fetched only when the phone quote notification or the watch quote option
            // is on, and only when the remote URL is non-empty and not the literal X.
            if (PreferencesHelper.getBoolean("is_today_quote_notfication_is_open", false) ||
                PreferencesHelper.getBoolean("today_quote_smart_watch_is_open", false)
            ) {
                val getQuotesUrl: String = if (FirebaseManager.getInstance().useAgcConfig) {
                    AgcRemoteConfig.getValueAsString("dq_get_quotes_url")
                } else {
                    FirebaseRemoteConfigHelper.getString("dq_get_quotes_url")
                }
                if (getQuotesUrl.isNotEmpty() && getQuotesUrl != "X") {
                    // fetchQuotes is called while holding the QuoteManager object's monitor, so it
                    // does not overlap another caller that locks the same object.
                    synchronized(QuoteManager) {
                        QuoteManager.fetchQuotes(QuoteCallback(3))
                    }
                }
            }
        }
        // The command goes out only to the Oplayer watch's manager, and only when the device reports AGPS
        // support.
        if (Managers.deviceData().getDeviceManageInfo().isSupportAgps) {
            val deviceManager = Managers.bleManager().currManager()
            if (deviceManager is WatchDeviceManager) {
                deviceManager.sendCommand(Managers.commandBuilder().buildCommand((-90).toByte(), 1.toByte()))
            }
        }

        // Theme colours that are missing or empty fall back to white for both background and text;
        // Color.parseColor throws IllegalArgumentException for text that is not a colour.
        val agpsConfig = AgpsDialogBuilder(this)
        val agpsBgColor = getThemeColor()?.bgColor
        val agpsTextColor = getThemeColor()?.textColor
        with(agpsConfig) {
            backgroundColor =
                if (agpsBgColor != "" && !TextUtils.isEmpty(agpsBgColor)) Color.parseColor(agpsBgColor) else Color.WHITE
            textColor =
                if (agpsTextColor != "" && !TextUtils.isEmpty(agpsTextColor)) Color.parseColor(agpsTextColor) else Color.WHITE
            progressColor = getColor(AppR.color.icon_green_color)
            icon = getDrawable(AppR.mipmap.settings_agps)
        }
        // The dialog and popup each get their own MainNavigationListener built with 3, and
        // agpsTimer is created here, so the AGPS events handled in onGetEvent find all three
        // ready.
        agpsDialog = AgpsDialog(agpsConfig.context, agpsConfig)
        agpsDialog!!.listener = MainNavigationListener(this, 3)
        agpsTimer = DelayTimer(7)
        agpsPopup = AgpsPopup(this)
        agpsPopup!!.listener = MainNavigationListener(this, 3)

        // bleService may be null here; the safe call then skips init.
        val bleService = (application as OSportApplication).bleService
        bleService?.init()
        firstLaunch = PreferencesHelper.getBoolean("IS_FIRST", true)
        // The first-run flags are cleared before the user info sync starts on the IO dispatcher,
        // so the first-run path does not repeat on the next start even if that sync fails.
        if (firstLaunch) {
            LogUtils.d("  跳转界面  }" + PreferencesHelper.getBoolean("IS_FIRST", true))
            PreferencesHelper.put(false, "IS_FIRST")
            PreferencesHelper.put(false, "is_database_migration")
            launch(Dispatchers.IO) { UserInfoSyncCoroutine()() }
        }
        // onGetEvent receives messages only after this registration; onDestroy removes it.
        registerEventBus(this@MainActivity)
        setupViewPager()

        // Menu item selection is handled by a MainNavigationListener built with 4; setupViewPager
        // has already inflated the menu it works on.
        mBind.bnvMain.setOnNavigationItemSelectedListener(MainNavigationListener(this, 4))
        // Version of the privacy policy the user must have accepted. Two packages use a fixed
        // number; the rest parse the remote privacypolicy_version string, and String.toFloat
        // throws NumberFormatException for text that is not a number.
        val btDeviceVersion: Float = when (AppUtils.getAppPackageName()) {
            "com.dradanor.silvercrestwatch", "com.dradanor.gojiactive" -> {
                "20240328".toFloat()
            }

            else -> {
                if (FirebaseManager.getInstance().useAgcConfig) {
                    AgcRemoteConfig.getValueAsString("privacypolicy_version").toFloat()
                } else {
                    FirebaseRemoteConfigHelper.getString("privacypolicy_version").toFloat()
                }
            }
        }

        // PP_VERSION defaults to 0, so a run with nothing stored and any positive remote version
        // shows the update dialog; btDeviceVersion goes with the dialog to
        // PrivacyPolicyClickListener.
        if (PreferencesHelper.getFloat("PP_VERSION", 0f) < btDeviceVersion) {
            // For this package the cached policy is replaced before the dialog: the first file in
            // the language folder is deleted and a new copy is downloaded.
            if (currentPackage == "com.dradanor.crivitwatch") {
                val device = AppUtils.getLanguageCode()
                val fold = AppDirs.webDir
                if (!fold.exists() && fold.isDirectory) {
                    fold.mkdirs()
                }
                val extDirPath = fold.absolutePath + File.separator + "PrivacyPolicy" + File.separator + device
                if (!AppUtils.isFileExists(extDirPath)) {
                    AppUtils.createDir(extDirPath)
                }
                // listFiles returns null when the path is not a readable folder. With no file
                // there, the path names the folder itself, which File.delete removes only when
                // empty, and downloadPrivacyPolicy then creates the folder again.
                val extDirFolder = File(extDirPath).listFiles()
                val extDir = (extDirPath
                        + File.separator
                        + (if (extDirFolder != null && extDirFolder.isNotEmpty()) extDirFolder[0].name else ""))
                val oldFile = File(extDir)
                if (oldFile.exists()) oldFile.delete()
                downloadPrivacyPolicy()
            }
            // isCheck is shared by the checkbox listener and the button listener, so the click
            // handler sees whether the agree box is ticked. The positive text colour is set to a
            // grey resource after show.
            val dialog = CommonDialog()
                .setShowCB(true)
                .setTitle(ResUtils.getString(AppR.string.settings_privacy_policy))
                .setMessage(ResUtils.getString(AppR.string.pp_update))
                .setNegtiveText(ResUtils.getString(AppR.string.details))
                .setPositiveText(ResUtils.getString(AppR.string.ok))
            dialog.setCheckBoxText(ResUtils.getString(AppR.string.welcome_privacy_policy_agree))
            val isCheck = Ref.BooleanRef()
            dialog.setOnonCheckBoxListener(CheckBoxColorListener(dialog, isCheck))
            dialog.setOnClickBottomListener(PrivacyPolicyClickListener(this@MainActivity, isCheck, btDeviceVersion, dialog))
            dialog.show(supportFragmentManager, "checkPPVersion")
            dialog.setPositiveTextColor(ResUtils.getColor(AppR.color.gray_date_text_color))
        } else if (currentPackage == "com.dradanor.crivitwatch") {
            //判断隐私政策文件是否存在
            val device = AppUtils.getLanguageCode()
            // With the accepted version current, the policy is downloaded only if the language
            // folder does not exist yet; an existing folder is taken as already holding the file.
            val fold = AppDirs.webDir
            if (!fold.exists() && fold.isDirectory) {
                fold.mkdirs()
            }
            val extDirPath = fold.absolutePath + File.separator + "PrivacyPolicy" + File.separator + device
            if (!AppUtils.isFileExists(extDirPath)) {
                AppUtils.createDir(extDirPath)
                downloadPrivacyPolicy()
            }
        }
        // 安全漏洞说明
        if (currentPackage == "com.dradanor.crivitwatch") {
            // The vulnerability page follows the same rule as the privacy policy for this one
            // package, keyed by VB_VERSION, but no dialog is shown: an outdated version only
            // replaces the cached file.
            val vulnerabilityVersion: Float = if (FirebaseManager.getInstance().useAgcConfig) {
                AgcRemoteConfig.getValueAsString("vulnerability_app_version").toFloat()
            } else {
                FirebaseRemoteConfigHelper.getString("vulnerability_app_version").toFloat()
            }
            if (PreferencesHelper.getFloat("VB_VERSION", 0f) < vulnerabilityVersion) {
                val device: String = AppUtils.getLanguageCode()
                val fold = AppDirs.webDir
                if (!fold.exists() && fold.isDirectory) {
                    fold.mkdirs()
                }
                val extDirPath = fold.absolutePath + File.separator + "Vulnerability" + File.separator + device
                if (!AppUtils.isFileExists(extDirPath)) {
                    AppUtils.createDir(extDirPath)
                }
                val extDirFolder = File(extDirPath).listFiles()
                val extDir: String = extDirPath + File.separator + (if (extDirFolder != null && extDirFolder.isNotEmpty()) extDirFolder[0].name else "")
                val oldFile = File(extDir)
                if (oldFile.exists()) oldFile.delete()
                downloadVulnerabilityReport()
            } else {
                //判断安全漏洞说明文件是否存在
                val device: String = AppUtils.getLanguageCode()
                val fold = AppDirs.webDir
                if (!fold.exists() && fold.isDirectory) {
                    fold.mkdirs()
                }
                val extDirPath = fold.absolutePath + File.separator + "Vulnerability" + File.separator + device
                if (!AppUtils.isFileExists(extDirPath)) {
                    AppUtils.createDir(extDirPath)
                    downloadVulnerabilityReport()
                }
            }
        }

        // The us code is mapped to en; the result is only logged.
        var language: String = LocaleUtils.getLocale(LanguageSetting.current).language
        language = if (language == "us") "en"
        else language
        LogUtils.d(
            "获取语言代码  " + language + "_" +
                    LocaleUtils.getLocale(LanguageSetting.current).country
        )
        applyThemeColors()
        // IS_NIGHT and THEME are read here only for the log line.
        val isNight = PreferencesHelper.getBoolean("IS_NIGHT", false)
        val theme = PreferencesHelper.getInt("THEME", 0)
        LogUtils.d("PreferencesHelper.isNight()=" + isNight + " " + theme + " " + getThemeColor()?.colorName)

        // Only DEVICE_FITCLOUD watches collect BLE state here; the coroutine runs in the
        // lifecycle's scope, so it stops when the activity is destroyed.
        if ("DEVICE_FITCLOUD" == Managers.deviceData().getDeviceInfo().deviceType) {
            lifecycle.coroutineScope.launch { BleStateCollectCoroutine()() }
        }

        val firebaseManager = FirebaseManager.getInstance()
        val context = OSportApplication.getContext()
        // pushHelper may be null, in which case push registration is skipped; in-app messages
        // follow the stored is_open_in_app_message switch.
        firebaseManager.pushHelper?.register(context, true)
        FirebaseManager.getInstance().setInAppMessagingEnabled(PreferencesHelper.getBoolean("is_open_in_app_message", false))
    }

    /**
     * Colours the bottom menu from the theme; nothing changes when the theme has no background
     * colour. Two packages get drawable backgrounds and fixed resource colours chosen by IS_NIGHT;
     * all others get the theme's tab colours, each falling back to white when missing or empty.
     */
    fun applyThemeColors() {
        val themeColor = getThemeColor()
        if (themeColor?.bgColor == null) return
        if (packageName != "com.timeproducts.limitsmart" && packageName != "com.timeproducts.sekondahybrid") {
            val tabBgColor = getThemeColor()?.tabBgColor
            mBind.bnvMain.setBackgroundColor(
                if (tabBgColor != "" && !TextUtils.isEmpty(tabBgColor)) Color.parseColor(tabBgColor) else Color.WHITE
            )
            val tabNormalColor = getThemeColor()?.tabNormalColor
            val normalColor =
                if (tabNormalColor != "" && !TextUtils.isEmpty(tabNormalColor)) Color.parseColor(tabNormalColor) else Color.WHITE
            val tabSelectedColor = getThemeColor()?.tabSelectedColor
            // The state list is built from the normal colour followed by the selected colour, and
            // the same list serves the text and, in the default case, the icons.
            val colorStateList = ResUtils.createColorStateList(
                intArrayOf(
                    normalColor,
                    if (tabSelectedColor != "" && !TextUtils.isEmpty(tabSelectedColor)) Color.parseColor(tabSelectedColor) else Color.WHITE
                )
            )
            // The tab words take the tab colours on every branch, so they read on the tab bar.
            mBind.bnvMain.itemTextColor = colorStateList
            // A null tint list makes the menu draw icons in their own drawable colours; that
            // happens when mainTabCustom is 1 and for two packages, while other packages tint
            // icons like the text.
            if (AppUtils.getCustomConfig().properties.getProperty("mainTabCustom", "0") == "1") {
                mBind.bnvMain.itemIconTintList = null
            } else if (packageName != "com.dradanor.gojiactive" && packageName != "com.dradanor.silvercrestwatch") {
                mBind.bnvMain.itemIconTintList = colorStateList
            } else {
                mBind.bnvMain.itemIconTintList = null
            }
        } else {
            if (!PreferencesHelper.getBoolean("IS_NIGHT", false)) {
                val drawable = ContextCompat.getDrawable(OSportApplication.getContext(), AppR.drawable.bg_limit_positive)!!
                mBind.bnvMain.background = drawable
                val tabBgColor = getThemeColor()?.tabBgColor
                mBind.llMain.setBackgroundColor(
                    if (tabBgColor != "" && !TextUtils.isEmpty(tabBgColor)) Color.parseColor(tabBgColor) else Color.WHITE
                )
            } else {
                val drawable = ContextCompat.getDrawable(OSportApplication.getContext(), AppR.drawable.bg_limit_positive_night)!!
                mBind.bnvMain.background = drawable
                val bgColor = getThemeColor()?.bgColor
                mBind.llMain.setBackgroundColor(
                    if (bgColor != "" && !TextUtils.isEmpty(bgColor)) Color.parseColor(bgColor) else Color.WHITE
                )
            }
            val list = ResUtils.createColorStateList(
                intArrayOf(ResUtils.getColor(AppR.color.toolbarTabDefault), ResUtils.getColor(AppR.color.colorLimitBg))
            )
            // In night mode the first colour of the icon list becomes white; otherwise the day
            // list is used as is.
            val nightList = if (PreferencesHelper.getBoolean("IS_NIGHT", false)) {
                ResUtils.createColorStateList(
                    intArrayOf(ResUtils.getColor(R.color.white), ResUtils.getColor(AppR.color.colorLimitBg))
                )
            } else {
                list
            }
            mBind.bnvMain.itemIconTintList = nightList
        }
    }

    /**
     * Runs only with a connected watch and a phone that supports Health Connect. The status check
     * runs on the main scope, and steps sync on the IO dispatcher only when the user switched
     * Health Connect on and it is installed. The try covers only getting the manager and
     * launching; an exception inside the launched coroutines does not reach this catch.
     */
    fun checkHealthConnect() {
        if (Managers.bleManager().isConnected()) {
            if (!AppUtils.isHealthConnectSupported()) {
                return
            }
            try {
                val isOpen = PreferencesHelper.getBoolean("is_open_health_connect", false)
                val healthConnectManager = OSportApplication.appContainer.healthConnectManager
                launch { healthConnectStatus(healthConnectManager) }
                if (isOpen && healthConnectManager.availability == HealthConnectAvailability.INSTALLED) {
                    launch(Dispatchers.IO) { stepSync() }
                }
            } catch (e: Exception) {
                LogUtils.e("Health Connect ERROR: $e")
            }
        }
    }

    /**
     * Clearing first matters because inflateMenu adds to the items already there; without it each
     * call would append another set of tabs.
     */
    fun inflateBottomMenu(menuRes: Int) {
        if (mBind.bnvMain != null) {
            mBind.bnvMain.menu.clear()
            mBind.bnvMain.inflateMenu(menuRes)
        }
    }

    // 根据 Fragment 类的名字找到对应的 index
    fun findFragmentIndex(fragmentClassName: String?): Int {
        // Returns the position of the last page whose class simple name matches, or 0 when none
        // does. With pages [VallaTiaFragment, SportFragment, SettingsFragment], SportFragment
        // gives 1 and DialContainerFragment gives 0, so a missing page lands on the first one.
        var i = 0
        for (fragment in fragmentList) {
            if (fragment.javaClass.simpleName == fragmentClassName) {
                i = fragmentList.indexOf(fragment)
            }
        }
        return i
    }

    /**
     * Serves pages straight from fragmentList, so a change to the list shows only after
     * notifyDataSetChanged or a new adapter.
     */
    inner class ViewPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItemPosition(`object`: Any): Int {
            // 直接返回POSITION_NONE，ViewPager每当data set changed就会重新创建Fragment
            return PagerAdapter.POSITION_NONE
        }

        /**
         * FragmentPagerAdapter names each added fragment after its item id. Using the fragment's
         * hash instead of its position lets a page that moved to another index be found under its
         * old name instead of being confused with another page.
         */
        override fun getItemId(position: Int): Long {
            return fragmentList[position].hashCode().toLong()
        }
    }

    /**
     * Rebuilds fragmentList and the bottom menu from scratch and installs a fresh adapter. The
     * first page comes from TODAY_TYPE (0 and 3 both give VallaTiaFragment, an unknown value gives
     * no today page), the middle pages from the device type and customization_ic, or from the app
     * package when no device type is stored, and a settings page always comes last. Example:
     * TODAY_TYPE 3, DEVICE_YC, no customization and ECG support give [VallaTia, StartSport,
     * Health, Sport, Settings] with menu_main_ecg_yc.
     */
    fun setupViewPager() {
        viewPagerAdapter =
            ViewPagerAdapter(supportFragmentManager)
        val packageType: String? = Managers.deviceData().getDeviceInfo().deviceType
        if (fragmentList.isNotEmpty()) fragmentList.clear()
        when (PreferencesHelper.getInt("TODAY_TYPE", 3)) {
            0 -> {
                fragmentList.add(vallaTiaFragment)
            }

            1 -> {
                fragmentList.add(todayCircleFragment)
            }

            2 -> {
                fragmentList.add(todayFragment)
            }

            3 -> {
                fragmentList.add(vallaTiaFragment)
            }

            4 -> {
                fragmentList.add(icTodayFragment)
            }

            5 -> {
                fragmentList.add(ralmeMexFragment)
            }

            else -> {
            }
        }
        // With a stored device type the layout follows the device, and customization_ic selects
        // which set of menus the branches below use.
        if (!packageType.isNullOrEmpty()) {
            if (PreferencesHelper.getBoolean("customization_ic", false)) {
                // Sport is added before the device switch, so branches that add it again guard
                // with contains, and some remove it.
                fragmentList.add(sportFragment)
                when (packageType) {
                    "DEVICE_CRP_RING", "DEVICE_JRING" -> {
                        fragmentList.add(startSportFragment)
                        inflateBottomMenu(AppR.menu.menu_main_ic_exit)
                    }

                    "DEVICE_FUNDO" -> {
                        val appPackage = AppUtils.getAppPackageName()
                        if (appPackage != "com.dradanor.fitness4kids" && appPackage != "com.abyxfit.abyxfitkiddo") {
                            inflateBottomMenu(AppR.menu.menu_main_ic_exit_port)
                        } else {
                            if (!fragmentList.contains(sportFragment)) fragmentList.add(sportFragment)
                            if (!fragmentList.contains(taskFragment)) fragmentList.add(taskFragment)
                            if (isDeviceSupportDial()) {
                                if (!fragmentList.contains(dialFragment)) fragmentList.add(dialFragment)
                                inflateBottomMenu(AppR.menu.menu_main_fit4kid)
                            } else {
                                if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                                inflateBottomMenu(AppR.menu.menu_main_fit4kid_dio_no)
                            }
                        }
                    }

                    "DEVICE_OPLAYER" -> {
                        val appPackage = AppUtils.getAppPackageName()
                        if (appPackage == "com.dradanor.silvercrestwatch") {
                            fragmentList.add(remindFragment)
                            inflateBottomMenu(AppR.menu.menu_main_ic_exit_port)
                        } else if (appPackage == "com.dradanor.crivitwatch") {
                            if (isDeviceSupportDial()) {
                                if (!fragmentList.contains(dialFragment)) fragmentList.add(dialFragment)
                                fragmentList.add(remindFragment)
                                inflateBottomMenu(AppR.menu.menu_main_crp)
                            } else {
                                fragmentList.add(remindFragment)
                                if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                                inflateBottomMenu(AppR.menu.menu_main_fundo)
                            }
                        } else if (appPackage == "com.timeproducts.limitsmart") {
                            if (fragmentList.contains(sportFragment)) fragmentList.remove(sportFragment)
                            if (!fragmentList.contains(limitStartSportFragment)) fragmentList.add(
                                limitStartSportFragment
                            )
                            if (isDeviceSupportDial()) {
                                if (!fragmentList.contains(dialFragment)) fragmentList.add(dialFragment)
                                inflateBottomMenu(AppR.menu.menu_main_limit_dial)
                            } else {
                                if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                                inflateBottomMenu(AppR.menu.menu_main_limit)
                            }
                        } else {
                            val kidsPackage = AppUtils.getAppPackageName()
                            if (kidsPackage != "com.dradanor.fitness4kids" && kidsPackage != "com.abyxfit.abyxfitkiddo") {
                                fragmentList.add(startSportFragment)
                                // Dial is added only when it is not there and the watch supports
                                // dials; without start-sport support the start page added just
                                // before is removed again. Example: dial support without
                                // start-sport support gives [today, Sport, Dial] plus settings,
                                // with menu_main_ic_exit_sport.
                                if (!fragmentList.contains(dialFragment) && isDeviceSupportDial()) {
                                    if (AppUtils.isSupportStartSport()) {
                                        fragmentList.add(dialFragment)
                                        inflateBottomMenu(AppR.menu.menu_main_ic)
                                    } else {
                                        fragmentList.remove(startSportFragment)
                                        fragmentList.add(dialFragment)
                                        inflateBottomMenu(AppR.menu.menu_main_ic_exit_sport)
                                    }
                                } else {
                                    if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                                    if (AppUtils.isSupportStartSport()) {
                                        inflateBottomMenu(AppR.menu.menu_main_ic_exit)
                                    } else {
                                        fragmentList.remove(startSportFragment)
                                        if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                                        inflateBottomMenu(AppR.menu.menu_main_ic_exit_port)
                                    }
                                }
                            } else {
                                if (!fragmentList.contains(sportFragment)) fragmentList.add(sportFragment)
                                if (!fragmentList.contains(sportFragment)) fragmentList.add(sportFragment)
                                if (!fragmentList.contains(taskFragment)) fragmentList.add(taskFragment)
                                if (isDeviceSupportDial()) {
                                    if (!fragmentList.contains(dialFragment)) fragmentList.add(dialFragment)
                                    inflateBottomMenu(AppR.menu.menu_main_fit4kid)
                                } else {
                                    if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                                    inflateBottomMenu(AppR.menu.menu_main_fit4kid_dio_no)
                                }
                            }
                        }
                    }

                    "DEVICE_YC" -> {
                        if (fragmentList.contains(sportFragment)) fragmentList.remove(sportFragment)
                        if (PreferencesHelper.getBoolean("is_ecg_support", false)) {
                            fragmentList.add(startSportFragment)
                            fragmentList.add(healthFragment)
                            fragmentList.add(sportFragment)
                            inflateBottomMenu(AppR.menu.menu_main_ecg_yc)
                        } else {
                            fragmentList.add(startSportFragment)
                            fragmentList.add(sportFragment)
                            inflateBottomMenu(AppR.menu.menu_main_ic_exit)
                        }
                    }

                    "DEVICE_FITCLOUD" -> {
                        fragmentList.add(dialFragment)
                        inflateBottomMenu(AppR.menu.menu_main_ic_exit_sport)
                    }

                    "DEVICE_EVMERO" -> {
                        fragmentList.add(healthFragment)
                        fragmentList.add(dialFragment)
                        inflateBottomMenu(AppR.menu.menu_main_evmero)
                    }

                    "DEVICE_CRP" -> {
                        fragmentList.add(dialFragment)
                        inflateBottomMenu(AppR.menu.menu_main_ic_exit_sport)
                    }

                    "DEVICE_MRD" -> {
                        fragmentList.add(startSportFragment)
                        inflateBottomMenu(AppR.menu.menu_main_ic_exit)
                    }

                    "DEVICE_UET" -> {
                        inflateBottomMenu(AppR.menu.menu_main_ic_exit_port)
                    }

                    else -> {
                        // Any other device type leaves only the today page before settings.
                        fragmentList.remove(sportFragment)
                    }
                }
            } else {
                // Without customization the sport page is added first and taken out again by the
                // branches that replace it.
                if (!fragmentList.contains(sportFragment)) fragmentList.add(sportFragment)
                when (packageType) {
                    "DEVICE_CRP_RING", "DEVICE_JRING" -> {
                        fragmentList.add(startSportFragment)
                        inflateBottomMenu(AppR.menu.menu_main_ic_exit)
                    }

                    "DEVICE_OPLAYER" -> {
                        val appPackage = AppUtils.getAppPackageName()
                        if (appPackage == "com.dradanor.silvercrestwatch") {
                            fragmentList.add(remindFragment)
                            inflateBottomMenu(AppR.menu.menu_main_fundo)
                        } else if (appPackage == "com.dradanor.crivitwatch") {
                            if (isDeviceSupportDial()) {
                                if (!fragmentList.contains(dialFragment)) fragmentList.add(dialFragment)
                                fragmentList.add(remindFragment)
                                inflateBottomMenu(AppR.menu.menu_main_crp)
                            } else {
                                fragmentList.add(remindFragment)
                                if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                                inflateBottomMenu(AppR.menu.menu_main_fundo)
                            }
                        } else if (appPackage == "com.timeproducts.limitsmart") {
                            if (fragmentList.contains(sportFragment)) fragmentList.remove(sportFragment)
                            if (!fragmentList.contains(limitStartSportFragment)) fragmentList.add(
                                limitStartSportFragment
                            )
                            if (isDeviceSupportDial()) {
                                if (!fragmentList.contains(dialFragment)) fragmentList.add(dialFragment)
                                inflateBottomMenu(AppR.menu.menu_main_limit_dial)
                            } else {
                                if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                                inflateBottomMenu(AppR.menu.menu_main_limit)
                            }
                        } else {
                            val kidsPackage = AppUtils.getAppPackageName()
                            if (kidsPackage != "com.dradanor.fitness4kids" && kidsPackage != "com.abyxfit.abyxfitkiddo") {
                                fragmentList.add(startSportFragment)
                                if (isDeviceSupportDial()) {
                                    if (!fragmentList.contains(dialFragment)) fragmentList.add(dialFragment)
                                    if (AppUtils.isSupportStartSport()) {
                                        inflateBottomMenu(AppR.menu.menu_main_oplayer_dio)
                                    } else {
                                        fragmentList.remove(startSportFragment)
                                        inflateBottomMenu(AppR.menu.menu_main_oplayer_dio_no_sport)
                                    }
                                } else {
                                    if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                                    if (AppUtils.isSupportStartSport()) {
                                        inflateBottomMenu(AppR.menu.menu_main_exit_sport)
                                    } else {
                                        fragmentList.remove(startSportFragment)
                                        inflateBottomMenu(AppR.menu.menu_main_mtk)
                                    }
                                }
                            } else {
                                // The kids packages drop the start and remind pages and use sport,
                                // task and, with dial support, the dial page.
                                if (fragmentList.contains(startSportFragment)) fragmentList.remove(startSportFragment)
                                if (fragmentList.contains(remindFragment)) fragmentList.remove(remindFragment)
                                if (!fragmentList.contains(sportFragment)) fragmentList.add(sportFragment)
                                if (!fragmentList.contains(taskFragment)) fragmentList.add(taskFragment)
                                if (isDeviceSupportDial()) {
                                    if (!fragmentList.contains(dialFragment)) fragmentList.add(dialFragment)
                                    inflateBottomMenu(AppR.menu.menu_main_fit4kid)
                                } else {
                                    if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                                    inflateBottomMenu(AppR.menu.menu_main_fit4kid_dio_no)
                                }
                            }
                        }
                    }

                    "DEVICE_FUNDO" -> {
                        val appPackage = AppUtils.getAppPackageName()
                        if (appPackage != "com.dradanor.fitness4kids" && appPackage != "com.abyxfit.abyxfitkiddo") {
                            fragmentList.add(remindFragment)
                            inflateBottomMenu(AppR.menu.menu_main_fundo)
                        } else {
                            if (!fragmentList.contains(sportFragment)) fragmentList.add(sportFragment)
                            if (!fragmentList.contains(taskFragment)) fragmentList.add(taskFragment)
                            if (isDeviceSupportDial()) {
                                if (!fragmentList.contains(dialFragment)) fragmentList.add(dialFragment)
                                inflateBottomMenu(AppR.menu.menu_main_fit4kid)
                            } else {
                                if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                                inflateBottomMenu(AppR.menu.menu_main_fit4kid_dio_no)
                            }
                        }
                    }

                    "DEVICE_YC" -> {
                        // The DEVICE_YC pages are taken out and re-added so their order is fixed:
                        // start sport, then health when ECG is supported, then sport.
                        if (fragmentList.contains(sportFragment)) fragmentList.remove(sportFragment)
                        if (fragmentList.contains(healthFragment)) fragmentList.remove(healthFragment)
                        if (fragmentList.contains(startSportFragment)) fragmentList.remove(
                            startSportFragment
                        )

                        if (PreferencesHelper.getBoolean("is_ecg_support", false)) {
                            fragmentList.add(startSportFragment)
                            fragmentList.add(healthFragment)
                            fragmentList.add(sportFragment)
                            inflateBottomMenu(AppR.menu.menu_main_ecg_yc)
                        } else {
                            fragmentList.add(startSportFragment)
                            fragmentList.add(sportFragment)
                            inflateBottomMenu(AppR.menu.menu_main_ic_exit)
                        }
                    }

                    "DEVICE_ZH" -> {
                        if (!fragmentList.contains(startSportFragment)) fragmentList.add(
                            startSportFragment
                        )
                        if (!fragmentList.contains(dialFragment)) fragmentList.add(dialFragment)
                        inflateBottomMenu(AppR.menu.menu_main_oplayer_dio)
                    }

                    "DEVICE_POINTER" -> {
                        fragmentList.add(remindFragment)
                        inflateBottomMenu(AppR.menu.menu_main_fundo)
                    }

                    "DEVICE_FITCLOUD" -> {
                        if (packageName != "com.dradanor.silvercrestwatch" && packageName != "com.dradanor.crivitwatch") {
                            fragmentList.add(startSportFragment)
                            fragmentList.add(dialFragment)
                            inflateBottomMenu(AppR.menu.menu_main_oplayer_dio)
                        } else {
                            fragmentList.add(dialFragment)
                            fragmentList.add(remindFragment)
                            inflateBottomMenu(AppR.menu.menu_main_fitcloud)
                        }
                    }

                    "DEVICE_EVMERO" -> {
                        fragmentList.add(healthFragment)
                        fragmentList.add(dialFragment)
                        inflateBottomMenu(AppR.menu.menu_main_evmero)
                    }

                    "DEVICE_CRP" -> if (packageName != "com.dradanor.silvercrestwatch" &&
                        packageName != "com.dradanor.crivitwatch"
                    ) {
                        fragmentList.add(startSportFragment)
                        fragmentList.add(dialFragment)
                        inflateBottomMenu(AppR.menu.menu_main_oplayer_dio)
                    } else {
                        fragmentList.add(dialFragment)
                        fragmentList.add(remindFragment)
                        inflateBottomMenu(AppR.menu.menu_main_crp)
                    }

                    "DEVICE_MRD" -> {
                        fragmentList.add(startSportFragment)
                        inflateBottomMenu(AppR.menu.menu_main_ic_exit)
                    }

                    else -> {
                        fragmentList.remove(sportFragment)
                    }
                }
            }
        } else if (packageName == "com.dradanor.crivitwatch") {
            // With no stored device type the pages follow the app package and start-sport support.
            if (Managers.bleManager().isConnected()) {
                if (AppUtils.isSupportStartSport()) {
                    fragmentList.add(sportFragment)
                    fragmentList.add(startSportFragment)
                    fragmentList.add(remindFragment)
                    inflateBottomMenu(AppR.menu.menu_main_oplayer)
                } else {
                    fragmentList.add(sportFragment)
                    fragmentList.add(remindFragment)
                    inflateBottomMenu(AppR.menu.menu_main_fundo)
                }
            } else {
                fragmentList.add(sportFragment)
                if (AppUtils.isSupportStartSport()) {
                    fragmentList.add(startSportFragment)
                    fragmentList.add(remindFragment)
                    inflateBottomMenu(AppR.menu.menu_main_oplayer)
                } else {
                    fragmentList.add(remindFragment)
                    inflateBottomMenu(AppR.menu.menu_main_fundo)
                }
            }
        } else if (packageName == "com.timeproducts.limitsmart") {
            // The limit package without a device type shows only its start-sport page between
            // today and settings.
            fragmentList.add(limitStartSportFragment)
            inflateBottomMenu(AppR.menu.menu_main_limit)
        } else {
            val appPackage: String = AppUtils.getAppPackageName()
            if (appPackage != "com.dradanor.fitness4kids" && appPackage != "com.abyxfit.abyxfitkiddo") {
                if (!PreferencesHelper.getBoolean("customization_ic", false) &&
                    packageName == "com.dradanor.silvercrestwatch"
                ) {
                    fragmentList.add(sportFragment)
                    fragmentList.add(remindFragment)
                    inflateBottomMenu(AppR.menu.menu_main_fundo)
                } else if (Managers.bleManager().isConnected()) {
                    if (AppUtils.isSupportStartSport()) {
                        fragmentList.add(sportFragment)
                        fragmentList.add(startSportFragment)
                        inflateBottomMenu(AppR.menu.menu_main_ic_exit)
                    } else {
                        fragmentList.add(sportFragment)
                        inflateBottomMenu(AppR.menu.menu_main_mtk)
                    }
                } else {
                    fragmentList.add(sportFragment)
                    if (AppUtils.isSupportStartSport()) {
                        fragmentList.add(startSportFragment)
                        inflateBottomMenu(AppR.menu.menu_main_exit_sport)
                    } else {
                        inflateBottomMenu(AppR.menu.menu_main_mtk)
                    }
                }
            } else {
                // 今日 + 今日任务
                fragmentList.add(sportFragment)
                fragmentList.add(taskFragment)
                if (fragmentList.contains(dialFragment)) fragmentList.remove(dialFragment)
                inflateBottomMenu(AppR.menu.menu_main_fit4kid_dio_no)
            }
        }
        // Settings is always the last page; the limit package uses its own settings fragment.
        if (packageName == "com.timeproducts.limitsmart") {
            fragmentList.add(limitSettingsFragment)
        } else {
            fragmentList.add(settingsFragment)
        }

        mBind.vpMain.adapter = viewPagerAdapter
        // An offscreen limit as large as the page count keeps every page alive, so switching tabs
        // does not recreate them.
        mBind.vpMain.offscreenPageLimit = fragmentList.size
    }

    // 显示通讯录信息匹配通知
    fun showContactsTip() {
        // Shows the contacts sync tip once: the allow flag is cleared and the shown flag set
        // before any dialog, so even when the tip turns into the unsupported-device dialog or the
        // activity is finishing, it is not offered again. It needs the allow flag, which
        // contacts_device_support sets, and the screen in the foreground.
        val isAllowShowContactsTip: Boolean = PreferencesHelper.getBoolean("contact_allow_show_tip", false)
        val isShowCompleteContactsTip: Boolean = PreferencesHelper.getBoolean("contact_shown_complete_tip", false)
        LogUtils.d("showConnectsTip: isAllowShowContactsTip, $isAllowShowContactsTip")
        LogUtils.d("showConnectsTip: isShowCompleteContactsTip, $isShowCompleteContactsTip")
        LogUtils.d("showConnectsTip: isForeground, $foreground")
        // 进入前台，支持同步通讯录业务且应显示提醒，且还没显示过完成提示
        if (isAllowShowContactsTip && !isShowCompleteContactsTip && foreground) {
            PreferencesHelper.put(false, "contact_allow_show_tip")
            // 已经显示过提示，则下次不再显示
            PreferencesHelper.put(true, "contact_shown_complete_tip")

            val deviceInfoModel = Managers.deviceData().getDeviceInfo()
            // %s in the tip is replaced with the device name; DEVICE_FUNDO gets an extra line, and
            // three other device types get the unsupported-device dialog instead and return early.
            var tip = OSportApplication.getContext().getString(AppR.string.contacts_support_connect_tip)
                .replace("%s", deviceInfoModel.deviceName)

            LogUtils.d("showDialogCallBT " + deviceInfoModel.deviceType)
            when (deviceInfoModel.deviceType) {
                "DEVICE_FUNDO" -> {
                    tip = tip + " \n" +
                            OSportApplication.getContext().getString(AppR.string.contacts_support_connect_tip_fundo)
                }

                "DEVICE_OPLAYER" -> {
                    showNoDeviceSupportDialog()
                    return
                }

                "DEVICE_CRP" -> {
                    showNoDeviceSupportDialog()
                    return
                }

                "DEVICE_FITCLOUD" -> {
                    showNoDeviceSupportDialog()
                    return
                }

                else -> {
                }
            }
            val dialog = getDialog(
                OSportApplication.getContext().resources.getString(AppR.string.reminder),
                tip
            )
            val startDialog = dialog.setPositiveText(OSportApplication.getContext().resources.getString(AppR.string.start))
            startDialog.setOnClickBottomListener(ContactsTipListener(startDialog, this))
            // show is skipped while finishing, but the flags above were already written.
            if (!isFinishing) startDialog.show(supportFragmentManager, "showDialogCallBT")
            // Only this path sets btStateQueried; the unsupported-device path returns before
            // reaching it.
            btStateQueried = true
        }
    }

    /**
     * Shows a single OK dialog saying the device cannot sync contacts; ContactsSyncListener
     * handles its button, and nothing is shown while the activity is finishing.
     */
    fun showNoDeviceSupportDialog() {
        val dialog = getDialog(
            OSportApplication.getContext().getString(AppR.string.reminder),
            OSportApplication.getContext().resources.getString(AppR.string.contacts_no_device_support_tip)
        )
        val okDialog = dialog.setPositiveText(OSportApplication.getContext().resources.getString(AppR.string.ok))
        okDialog.setOnClickBottomListener(ContactsSyncListener(okDialog, this))
        if (!isFinishing) okDialog.show(supportFragmentManager, "showDialogSynContacts")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Right after creation, a connected watch whose manager is an OplayerManager is asked for
        // its call Bluetooth state when its function mask allows it; other managers only log.
        // Example: a mask with 0x400 set passes the bit-10 test and the query is sent.
        if (Managers.bleManager().isConnected() && !btStateQueried) {
            val deviceManager = Managers.bleManager().deviceManager
            if (deviceManager is OplayerManager) {
                // 设备功能位第10位：支持查询通话蓝牙状态
                if ((PreferencesHelper.getLong("oplayer_device_function_long", 0L) shr 10 and 1L) != 0L) {
                    deviceManager.sendCommand(Managers.commandBuilder().buildCommand(2.toByte(), 66.toByte()))
                }
            } else {
                LogUtils.d("queryCallBTState:  不支持查询通话蓝牙状态 ")
            }
        }
    }

    /**
     * Runs on every return to the screen: properties and sync listener, location, pending firmware
     * updates, the daily app update check, the contacts tip, Play services and Health Connect,
     * weather and the notification listener, in that order.
     */
    override fun onResume() {
        super.onResume()
        val smartDevicesDialog = MySmartDevicesActivity().dialog
        if (smartDevicesDialog != null && smartDevicesDialog.isShowing) {
            MySmartDevicesActivity().dialog?.dismiss()
        }
        // User properties are refreshed on every resume, so a device bound while the screen was
        // away is reported.
        setFirebaseUserProperties()
        SyncProgressManager.instance.setSyncProgressListener(synchProgressListener)
        locationManager =
            getSystemService(LOCATION_SERVICE) as LocationManager
        //获取所有的定位方式
        val providers = (locationManager as LocationManager).getProviders(true)
        // getProviders(true) lists only enabled providers; only the network provider is picked,
        // and locationProvider is not cleared later, so once set it stays set on later resumes.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)
        ) {
            locationProvider = LocationManager.NETWORK_PROVIDER
        }
        // The location is read only when both fine and coarse location are granted.
        if (locationProvider.isEmpty()) {
            LogUtils.e("gps locationProvider==null")
        } else if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A cached last fix is sent with the user's info in lifecycleScope; a null result, as
            // when the provider has no fix yet, sends nothing.
            val location: Location? =
                locationManager?.getLastKnownLocation(
                    locationProvider
                )

            // 如果不为空,上传地理位置经纬度
            if (location != null) {
                LogUtils.d("监视地理位置变化  $location")
                val lat = location.latitude
                val lon = location.longitude
                val userInfo = Managers.deviceData().getUserInfo()
                lifecycleScope.launch { UserLocationUpdateCoroutine(userInfo, lat, lon)() }
            }
            val locationListener: LocationListener =
                object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                    }

                    override fun onStatusChanged(
                        provider: String?,
                        status: Int,
                        extras: Bundle?
                    ) {
                    }

                    override fun onProviderEnabled(provider: String) {
                        // provider 被 enable 时触发此函数，比如 GPS 被打开
                    }

                    override fun onProviderDisabled(provider: String) {
                        // provider 被 disable 时触发此函数，比如 GPS 被关闭
                    }
                }
            // Stored so onPause can remove it; the same listener is registered for both providers
            // below, so one removeUpdates call stops both.
            activeLocationListener = locationListener
            val locationManager =
                OSportApplication.getContext().getSystemService(LOCATION_SERVICE) as LocationManager
            val allProviders =
                locationManager.allProviders
            // Updates are asked for at most every 60000 ms and 100 m. allProviders also lists
            // disabled providers, so a request is made for each provider the phone has, whether or
            // not it is on.
            if (allProviders.contains(LocationManager.NETWORK_PROVIDER)) locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                60000L,
                100f,
                locationListener
            )
            if (allProviders.contains(LocationManager.GPS_PROVIDER)) locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                60000L,
                100f,
                locationListener
            )
        }

        // 判断绑定的设备是否有未完成的固件升级
        val deviceInfoModel = Managers.deviceData().getDeviceInfo()

        // Firmware checks run only with Bluetooth on and a bound device. DEVICE_OPLAYER watches
        // use the stored update record; other devices get the automatic check, a reconnect, or a
        // reminder about a firmware update left unfinished.
        if (isBTEnabled() && deviceInfoModel.isBind) {
            val kctDeviceDFU =
                PreferencesHelper.getBoolean("kct_device_dfu_state", false)
            val kctDeviceDFUAddress =
                PreferencesHelper.getString("kct_device_dfu_address", "")
            val curDeviceConnectAddress = deviceInfoModel.dfuAddress
            LogUtils.d("getFirmwareUpdate: isDFU " + deviceInfoModel.isDfu)
            LogUtils.d("getFirmwareUpdate: kctDeviceDFU $kctDeviceDFU")
            LogUtils.d("getFirmwareUpdate: kctDeviceDFUAddress $kctDeviceDFUAddress")
            LogUtils.d("getFirmwareUpdate: currDFUAddress $curDeviceConnectAddress")
            if (deviceInfoModel.deviceType == "DEVICE_OPLAYER" && !dfuChecked) {
                // Takes the first stored firmware-update record for this BLE address; null means
                // no update was recorded.
                val model: FirmwareUpdateTimeModel? = DatabaseManager.db.query(
                    FirmwareUpdateTimeModel::class,
                    "bleAddress == \$0",
                    deviceInfoModel.bleAddress
                ).first().find()

                // The stored update is offered only if it still applies: the record says an update
                // is needed, its base version equals the watch's firmware version, its file path
                // is set, and the watch is connected.
                if (model != null && model.isNeedUpdate && model.currentVersion == deviceInfoModel.firmwareVersion && model.filePath != "") {
                    if (Managers.bleManager().isConnected()) {
                        val dataBean = FirmVersionBean.DataBean()
                        dataBean.setVersion(model.newVersion)
                        dataBean.setNeedUpdate("true")
                        dataBean.setWhatsnew(model.whatsNew)
                        dataBean.setFilePath(model.filePath)
                        val firmVersionBean = FirmVersionBean()
                        firmVersionBean.setData(dataBean)

                        val shownDialog = bannerDialog
                        val isShowing = shownDialog != null && shownDialog.isAdded
                        LogUtils.d("isShowing== " + isShowing + " " + foreground)
                        // The coroutine runs on IO and starts only when no banner dialog is
                        // already added, the activity is not finishing and it is in the
                        // foreground, so two update dialogs do not stack.
                        if (!isFinishing && !isShowing && foreground) {
                            launch(Dispatchers.IO) { CheckFirmwareUpdateCoroutine(this@MainActivity, firmVersionBean)() }
                        }
                    }
                }
            } else if (!deviceInfoModel.isDfu && !kctDeviceDFU || kctDeviceDFUAddress != curDeviceConnectAddress) {
                // && binds tighter than ||, so this branch runs when neither DFU flag is set or
                // when the stored DFU address differs from the device's. Example: isDfu false,
                // kct_device_dfu_state true and matching addresses skip it and reach the reminder.
                if (Managers.bleManager().isConnected()) {
                    // The same activity handles this message in onGetEvent; with no data attached
                    // it goes on to refresh properties, weather and Health Connect.
                    EventBus.getDefault().post(MessageEvent().apply { message = "FIRMWARE_CHECK_VERSION_AUTO" })
                } else {
                    if (!OSportApplication.isReconnecting) {
                        LogUtils.d("MainActivity 蓝牙连接状态检测！！！")
                        // isReconnecting keeps a second reconnect from starting while one is
                        // already running.
                        BleConnectionManager.reconnect(Managers.bleManager())
                    }
                }
            } else if (!dfuReminderShown) {
                dfuReminderShown = true
                val messageStr = OSportApplication.getContext().getString(AppR.string.dfu_tryagain_reminder)
                val btStartStr = OSportApplication.getContext().getString(AppR.string.start)
                // %s in the reminder is replaced with the start button's own text, so the message
                // names the button the user has to press.
                val message = messageStr.replace("%s", btStartStr)
                // ObjectRef lets FirmwareDialogClickListener reach the dialog it belongs to.
                val dialogRef = Ref.ObjectRef<CommonDialog>()
                val dialog = getDialog(getString(AppR.string.settings_firmware), message)
                    .setPositiveText(btStartStr)
                dialogRef.element = dialog
                dialog.setOnClickBottomListener(FirmwareDialogClickListener(this@MainActivity, dialogRef))
                dialogRef.element.show(supportFragmentManager, "showDialogUndoneFirmUpdate")
            }
        }

        val currentAppDate: String = PreferencesHelper.getString("check_app_version_date", "")
        // The app update check is posted whenever check_app_version_date differs from today's
        // yyyy-MM-dd date; this method only reads that key.
        if (currentAppDate != AppUtils.formatDate("yyyy-MM-dd", Date())) {
            EventBus.getDefault().post(MessageEvent().apply { message = "check_app_update" })
        }
        showContactsTip()

        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
        // A missing, outdated, disabled or invalid Play services install is only logged; the rest
        // of onResume still runs.
        if (code != ConnectionResult.SUCCESS) {
            if (code == ConnectionResult.SERVICE_MISSING || code == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
                code == ConnectionResult.SERVICE_DISABLED || code == ConnectionResult.SERVICE_INVALID
            ) {
                LogUtils.e("Google Service 不可用")
            }
        } else {
            OSportApplication.appContainer.healthConnectManager
        }
        checkHealthConnect()

        try {
            // Weather syncs only when the device reports a current firmware version; any exception
            // is printed so the remaining steps of onResume still run.
            if (Managers.deviceData().getDeviceInfo().currentVersion != "") syncWeather()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        EventBus.getDefault().post(MessageEvent().apply { message = "authorize_complete" })

        LogUtils.d(
            "Utils.isNotificationListenerEnabled：" + NotificationManagerCompat.getEnabledListenerPackages(
                this
            )
                .contains(packageName)
        )
        // With notification listener access on, the listener service is re-bound on each resume.
        if (NotificationManagerCompat.getEnabledListenerPackages(this)
                .contains(packageName)
        ) {
            LogUtils.d("onResume()  MediaControllerService")
            toggleNotificationService(this)
        }
        LogUtils.e("onResume()")
    }

    override fun onStart() {
        super.onStart()
        foreground = true
    }

    override fun onStop() {
        super.onStop()
        foreground = false
    }

    override fun onDestroy() {
        super.onDestroy()
        val LEAVE_APP_INTERVAL = System.currentTimeMillis() / 1000
        PreferencesHelper.put(
            LEAVE_APP_INTERVAL,
            "LEAVE_APP_INTERVAL"
        )

        // cancel() is the CoroutineScope extension on this activity and ends every coroutine
        // started with the bare launch; lifecycle-scoped coroutines end on their own.
        cancel()
        unregisterEventBus(this)
        weatherSync = null
        if (progressDialog.isShowing()) progressDialog.dismiss()
        runOnUiThread(ActionRunnable(this, 0))
        if (tipPopupWindow.isShowing) tipPopupWindow.dismiss()
    }

    /**
     * Undoes parts of onResume: the sync progress listener and the location listener. Clearing
     * activeLocationListener makes a second pause do nothing.
     */
    override fun onPause() {
        super.onPause()
        inBackground = true
        SyncProgressManager.instance.removeSyncProgressListener()
        activeLocationListener?.let {
            (OSportApplication.getContext().getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(it)
        }
        activeLocationListener = null
    }

    override fun onRestart() {
        super.onRestart()
        inBackground = false
    }

    /**
     * Back needs two presses within 2000 ms; the second sends the user to the home screen instead
     * of finishing, so the activity stays alive. Example: presses at 0 ms and 1500 ms go home; at
     * 0 ms and 2500 ms the second only shows the toast again. Returning true keeps the system from
     * handling back itself.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val now: Long = System.currentTimeMillis()
            if (now - lastBackPressTime > 2000) {
                //双击退出
                showToast(AppR.string.quit_app)
                lastBackPressTime = now
            } else {
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startMain.addCategory(Intent.CATEGORY_HOME)
                startActivity(startMain)
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the battery-optimisation request the result is only logged; on a first run the
        // stability settings dialog follows either way.
        if (requestCode == REQUEST_IGNORE_BATTERY_CODE) {
            if (resultCode == RESULT_OK) {
                LogUtils.d("开启省电模式成功")
            } else {
                LogUtils.d("请用户开启忽略电池优化~")
            }
            if (firstLaunch) {
                val dialog = getDialog(
                    OSportApplication.getContext().getString(AppR.string.settings_stability),
                    OSportApplication.getContext().resources.getString(AppR.string.stability_settings_message)
                )
                dialog.setOnClickBottomListener(StabilitySettingListener(dialog, this))
                dialog.show(supportFragmentManager, "showDialogStabilitySetting")
            }
        } else if (requestCode == REQUEST_ENABLE_NOTIFI &&
            PreferencesHelper.getBoolean("device_support_contact", false)
        ) {
            // After the notification access screen the service is re-bound only if the device
            // supports contacts and access was granted.
            if (NotificationManagerCompat.getEnabledListenerPackages(this)
                    .contains(packageName)
            ) {
                LogUtils.d("已经开启系统通知权限")
                LogUtils.d("启动服务MediaControllerService")
                toggleNotificationService(this)
            } else {
                LogUtils.e("开启系统通知权限失败")
            }
        }
    }

    /** 处理 EventBus 消息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // Receives EventBus messages on the main thread and branches on the message string; data
        // is cast per message, so a payload of the wrong type throws ClassCastException.
        when (event.message) {
            "COMMAND_RESULT_DEVICE_FUNCTION_END" -> {
                // The notification dialog needs all of: notifications off, the activity neither in
                // the background nor finishing, a connected watch and message_notify_close not
                // set.
                val notificationEnabled = isNotificationEnabled()
                LogUtils.d("checkNotification $notificationEnabled  $inBackground ")
                if (!notificationEnabled && !inBackground && !isFinishing) {
                    if (Managers.bleManager().isConnected() &&
                        !PreferencesHelper.getBoolean("message_notify_close", false)
                    ) {
                        showNotificationDialog()
                    }
                }
                // The list ends as the permissions to ask for. Connected on SDK 33 it holds
                // network state, foreground service, scan, connect, post notifications, scan, fine
                // location and connect, plus the call permissions without READ_CONTACTS.
                // Disconnected with no device name it ends empty and nothing is requested;
                // disconnected with a named device it keeps scan, fine location and connect, or
                // fine location and BLUETOOTH on SDK 30 and lower.
                val permissionsList = ArrayList<String>()
                permissionsList.add("android.permission.ACCESS_NETWORK_STATE")
                val sdkInt = Build.VERSION.SDK_INT
                // SDK levels 28, 31 and 33 are where the foreground-service, the new Bluetooth and
                // the post-notifications permissions start.
                if (sdkInt >= 28) {
                    permissionsList.add("android.permission.FOREGROUND_SERVICE")
                }
                if (sdkInt >= 31) {
                    permissionsList.add("android.permission.BLUETOOTH_SCAN")
                    permissionsList.add("android.permission.BLUETOOTH_CONNECT")
                }
                if (sdkInt >= 33) {
                    permissionsList.add("android.permission.POST_NOTIFICATIONS")
                }
                if (!Managers.bleManager().isConnected()) {
                    permissionsList.clear()
                }
                if (sdkInt >= 31) {
                    permissionsList.add("android.permission.BLUETOOTH_SCAN")
                }
                permissionsList.add("android.permission.ACCESS_FINE_LOCATION")
                if (sdkInt <= 30) {
                    permissionsList.add("android.permission.BLUETOOTH")
                } else {
                    permissionsList.add("android.permission.BLUETOOTH_CONNECT")
                }
                if (!Managers.bleManager().isConnected()) {
                    if (Managers.deviceData().getDeviceInfo().deviceName == "") {
                        permissionsList.clear()
                    }
                }
                if (Managers.bleManager().isConnected()) {
                    permissionsList.addAll(AppUtils.getCallPermissions())
                    // ArrayList.remove drops only the first READ_CONTACTS entry.
                    permissionsList.remove("android.permission.READ_CONTACTS")
                }
                LogUtils.d("输出permissionsList==$permissionsList")
                checkPermission(permissionsList.toTypedArray())
            }

            "FIRMWARE_NEW_VERSION_AVAILABLE" -> {
                // data must be a FirmVersionBean; the same gating as in onResume keeps a second
                // update dialog from opening.
                val dat: FirmVersionBean = event.data as FirmVersionBean
                val shownDialog = bannerDialog
                val isShowing = shownDialog != null && shownDialog.isAdded
                if (!isFinishing && !isShowing && foreground) {
                    launch(Dispatchers.IO) { CheckFirmwareUpdateCoroutine(this@MainActivity, dat)() }
                }
            }

            // A detail page's measure button (sticky, its kind a TodayTab ordinal): measuring of that kind.
            "measure" -> {
                // Removing the sticky event first keeps it from being delivered again. The ordinal
                // picks one of five ManualType values; an ordinal outside 0..4 throws
                // ArrayIndexOutOfBoundsException.
                EventBus.getDefault().removeStickyEvent(event)
                val kind = intArrayOf(1, 4, 5, 3, 7)[event.data as Int]
                startActivity(Intent(this, com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity::class.java).putExtra("ManualType", kind))
            }

            "MAIN_CARD_CHAGE" -> {
                LogUtils.d("首页布局切换 刷新首页布局")
                // Calls onResume on the first page directly so it redraws with the new card
                // layout; the fragment lifecycle is not involved.
                fragmentList[0].onResume()
            }
            // 线性圆形改变
            "MAIN_REFRESH_VIEW" -> {
                // Swaps the first page for the today type now stored. For types 1 and 2 the
                // adapter is notified only when the page changed; for 0 and 3 it is notified in
                // any case; types 4 and 5 change nothing here. POSITION_NONE then makes the pager
                // recreate its pages.
                LogUtils.d("线性圆形改变")
                if (fragmentList.isNotEmpty()) {
                    when (PreferencesHelper.getInt("TODAY_TYPE", 3)) {
                        1 -> {
                            if (!fragmentList.contains(todayCircleFragment)) {
                                fragmentList[0] = todayCircleFragment
                                mBind.vpMain.adapter?.notifyDataSetChanged()
                            }
                        }

                        2 -> {
                            if (!fragmentList.contains(todayFragment)) {
                                fragmentList[0] = todayFragment
                                mBind.vpMain.adapter?.notifyDataSetChanged()
                            }
                        }

                        0, 3 -> {
                            if (!fragmentList.contains(vallaTiaFragment)) {
                                fragmentList[0] = vallaTiaFragment
                            }
                            mBind.vpMain.adapter?.notifyDataSetChanged()
                        }

                        else -> {
                        }
                    }
                }
            }

            "device_support_contact" -> {
                LogUtils.d("支持联系人，打开音乐监听通知")
                if (PreferencesHelper.getBoolean("device_support_contact", false)) {
                    if (NotificationManagerCompat.getEnabledListenerPackages(this)
                            .contains(packageName)
                    ) {
                        LogUtils.d("已经开启系统通知权限")
                        LogUtils.d("启动服务MediaControllerService")
                        toggleNotificationService(this)
                    } else {
                        LogUtils.e("开启系统通知权限失败")
                    }
                }
            }

            "BLUETOOTH_MESSAGE" -> {
                // data carries the connection state as a String; a null payload skips the whole
                // handler.
                if (event.data != null) {
                    val switch = event.data as String
                    if (switch == "CONNECTION_SUCCESS") {
                        val deviceInfoModel = Managers.deviceData().getDeviceInfo()
                        val deviceInfoManageModel = Managers.deviceData().getDeviceManageInfo()
                        // The watch reports its AGPS update time in seconds; multiplying by 1000
                        // stores it in the milliseconds saveAgpsUpgradeTime also uses, so 1000
                        // becomes 1000000.
                        val agpsUpgradeTime = deviceInfoManageModel.agpsUpdateTime * 1000
                        PreferencesHelper.put(agpsUpgradeTime, "device_sync_apgs_time")
                        LogUtils.d(
                            "蓝牙连接成功 BLUETOOTH_MESSAGE = " + deviceInfoModel.deviceName + " " +
                                    deviceInfoManageModel.agpsUpdateTime + " " + deviceInfoManageModel.isSupportAgps
                        )
                        when (deviceInfoModel.deviceType) {
                            "DEVICE_OPLAYER" -> {
                                LogUtils.d("DEVICE_OPLAYER=3 " + fragmentList.size)
                                // the watch's sport modes: their server's addresses, icons and texts
                                com.dradanor.orunningplus.utils.SportImageCache.requestSportResources()
                                val appPackage = AppUtils.getAppPackageName()
                                // For these two packages only the menu is swapped, judged by its
                                // item count; fragmentList stays as built.
                                if (appPackage == "com.dradanor.silvercrestwatch") {
                                    if (mBind.bnvMain.menu.size() != 4) inflateBottomMenu(AppR.menu.menu_main_fundo)
                                } else if (appPackage == "com.dradanor.crivitwatch") {
                                    if (mBind.bnvMain.menu.size() == 4) inflateBottomMenu(AppR.menu.menu_main_fundo)
                                } else if (appPackage == "com.timeproducts.limitsmart") {
                                    // The limit package rebuilds its pages only while the menu has
                                    // 3 items.
                                    if (mBind.bnvMain.menu.size() == 3) {
                                        if (fragmentList.contains(sportFragment)) fragmentList.remove(sportFragment)
                                        if (!fragmentList.contains(limitStartSportFragment)) fragmentList.add(
                                            limitStartSportFragment
                                        )
                                        if (isDeviceSupportDial()) {
                                            if (!fragmentList.contains(dialFragment)) fragmentList.add(
                                                dialFragment
                                            )
                                            inflateBottomMenu(AppR.menu.menu_main_limit_dial)
                                        } else {
                                            if (fragmentList.contains(dialFragment)) fragmentList.remove(
                                                dialFragment
                                            )
                                            inflateBottomMenu(AppR.menu.menu_main_limit)
                                        }
                                    }
                                } else {
                                    val kidsPackage = AppUtils.getAppPackageName()
                                    if (kidsPackage != "com.dradanor.fitness4kids" && kidsPackage != "com.abyxfit.abyxfitkiddo") {
                                        // Other non-kids packages rearrange when the menu does not
                                        // have 5 items. Dial goes in before the last page and
                                        // start sport before dial: [today, Sport, Settings]
                                        // becomes [today, Sport, Dial, Settings] and then [today,
                                        // Sport, StartSport, Dial, Settings]. coerceAtLeast(0)
                                        // keeps the index valid on an empty list.
                                        if (mBind.bnvMain.menu.size() != 5) {
                                            if (fragmentList.contains(remindFragment)) fragmentList.remove(remindFragment)
                                            if (isDeviceSupportDial()) {
                                                if (!fragmentList.contains(dialFragment)) fragmentList.add((fragmentList.size - 1).coerceAtLeast(0), dialFragment)
                                                if (!fragmentList.contains(startSportFragment)) fragmentList.add(fragmentList.indexOf(dialFragment), startSportFragment)
                                                if (AppUtils.isSupportStartSport()) {
                                                    inflateBottomMenu(AppR.menu.menu_main_oplayer_dio)
                                                } else {
                                                    fragmentList.remove(startSportFragment)
                                                    inflateBottomMenu(AppR.menu.menu_main_oplayer_dio_no_sport)
                                                }
                                                if (AppUtils.isSupportStartSport()) {
                                                    inflateBottomMenu(AppR.menu.menu_main_oplayer_dio)
                                                } else {
                                                    if (fragmentList.contains(startSportFragment)) fragmentList.remove(
                                                        startSportFragment
                                                    )
                                                    inflateBottomMenu(AppR.menu.menu_main_oplayer_dio_no_sport)
                                                }
                                            } else if (AppUtils.isSupportStartSport()) {
                                                inflateBottomMenu(AppR.menu.menu_main_ic_exit)
                                            } else {
                                                if (fragmentList.contains(startSportFragment)) fragmentList.remove(
                                                    startSportFragment
                                                )
                                                inflateBottomMenu(AppR.menu.menu_main_ic_exit_port)
                                            }
                                            LogUtils.d("输出notifyDataSetChanged")
                                            // The adapter is notified after fragmentList changes.
                                            mBind.vpMain.adapter?.notifyDataSetChanged()
                                        }
                                    } else {
                                        // The kids packages drop the start and remind pages, add
                                        // sport and task if absent, add or remove dial by dial
                                        // support, then notify the adapter; pages added here go to
                                        // the end of the list.
                                        if (fragmentList.contains(startSportFragment)) {
                                            fragmentList.remove(startSportFragment)
                                        }
                                        if (fragmentList.contains(remindFragment)) {
                                            fragmentList.remove(remindFragment)
                                        }
                                        if (!fragmentList.contains(sportFragment)) fragmentList.add(sportFragment)
                                        if (!fragmentList.contains(taskFragment)) fragmentList.add(taskFragment)
                                        LogUtils.d("DEVICE_OPLAYER=3 " + fragmentList.size)
                                        for (fragment in fragmentList) {
                                            LogUtils.d("DEVICE_OPLAYER=3 $fragment")
                                        }
                                        if (isDeviceSupportDial()) {
                                            if (!fragmentList.contains(dialFragment)) fragmentList.add(
                                                dialFragment
                                            )
                                            inflateBottomMenu(AppR.menu.menu_main_fit4kid)
                                        } else {
                                            if (fragmentList.contains(dialFragment)) fragmentList.remove(
                                                dialFragment
                                            )
                                            inflateBottomMenu(AppR.menu.menu_main_fit4kid_dio_no)
                                        }
                                        mBind.vpMain.adapter?.notifyDataSetChanged()
                                    }
                                }
                            }

                            "DEVICE_YC" -> {
                                // With ECG support and no health page yet, start sport, sport and
                                // settings are taken out and re-added around health: [today,
                                // StartSport, Health, Sport, Settings].
                                if (PreferencesHelper.getBoolean("is_ecg_support", false)) {
                                    if (!fragmentList.contains(healthFragment)) {
                                        if (fragmentList.contains(healthFragment)) fragmentList.remove(
                                            healthFragment
                                        )
                                        if (fragmentList.contains(startSportFragment)) fragmentList.remove(
                                            startSportFragment
                                        )
                                        if (fragmentList.contains(sportFragment)) fragmentList.remove(
                                            sportFragment
                                        )
                                        if (fragmentList.contains(settingsFragment)) fragmentList.remove(
                                            settingsFragment
                                        )

                                        fragmentList.add(startSportFragment)
                                        fragmentList.add(healthFragment)
                                        fragmentList.add(sportFragment)
                                        fragmentList.add(settingsFragment)
                                        inflateBottomMenu(AppR.menu.menu_main_ecg_yc)
                                    }
                                } else if (!fragmentList.contains(startSportFragment)) {
                                    // Before settings, the last page, as at the screen's start.
                                    fragmentList.add((fragmentList.size - 1).coerceAtLeast(0), startSportFragment)
                                    inflateBottomMenu(AppR.menu.menu_main_ic_exit)
                                }
                                // The adapter is notified on every DEVICE_YC connection, whether
                                // or not the list changed.
                                mBind.vpMain.adapter?.notifyDataSetChanged()
                            }

                            "DEVICE_2503" -> {
                                // Only the menu is switched, when it does not already have 3
                                // items.
                                if (mBind.bnvMain.menu.size() != 3) inflateBottomMenu(AppR.menu.menu_main_mtk)
                            }
                        }
                    } else if (switch == "CONNECTION_FAILED_RESET") {
                        // 蓝牙绑定失败
                        val dialog = getDialog(
                            getString(AppR.string.reminder),
                            getString(AppR.string.rebind_error)
                        ).setSingle(true)
                        // setSingle(true) gives one button, which RebindErrorListener handles.
                        dialog.setOnClickBottomListener(RebindErrorListener(dialog))
                        dialog.show(supportFragmentManager, "CONNECTION_FAILED_RESET")
                    }
                    // Every CONNECTION_SUCCESS sets bluetoothState to 1, cancelling notification
                    // 10105 first if a disconnect notice was shown. Any other state string,
                    // CONNECTION_FAILED_RESET included, counts as a disconnect: an address shorter
                    // than 2 characters sets -1, and a drop from 1 shows the notice and moves to
                    // 2, except while FirmwareUpdateActivity is in front, when the state stays 1.
                    if (switch == "CONNECTION_SUCCESS") {
                        if (bluetoothState == 2) {
                            // 连接上要清除断开通知
                            LogUtils.d("Constants.BLUETOOTH_MESSAGE 清除通知")
                            val notificationManager =
                                OSportApplication.getContext().getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                            notificationManager.cancel(10105)
                        }
                        bluetoothState = 1
                    } else {
                        val deviceInfoModel = Managers.deviceData().getDeviceInfo()
                        if (deviceInfoModel.bleAddress.length < 2) {
                            // 当前未绑定设备
                            bluetoothState = -1
                        } else if (bluetoothState == 1) {
                            if (AppManager.getInstance().currentActivity().javaClass != FirmwareUpdateActivity::class.java) {
                                bluetoothState = 2
                                LogUtils.d("Constants.BLUETOOTH_MESSAGE 通知")
                                NotificationUtils.show(
                                    OSportApplication.getContext(),
                                    OSportApplication.getContext()
                                        .resources.getString(AppR.string.bluetooth_disconnect_notification),
                                    ""
                                )
                            }
                        }
                    }
                }
            }

            // The daily app-update check: the store's answer goes to ClockFaceTask, which posts found_app_update.
            "check_app_update" -> com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this).getAppUpdateInfo()
                .addOnSuccessListener { com.dradanor.orunningplus.function.main.clockface.ClockFaceTask(29)(it) }

            "found_app_update" -> {
                // Offers the app update with a remind-later and a start button; AppUpdateListener
                // handles both.
                val customDialog = getDialog(
                    OSportApplication.getContext().getString(AppR.string.app_newversion_title),
                    OSportApplication.getContext().resources.getString(AppR.string.app_newversion_message)
                )
                val updateDialog = customDialog
                    .setNegtive(OSportApplication.getContext().resources.getString(AppR.string.remind_later))
                    .setPositive(OSportApplication.getContext().resources.getString(AppR.string.start))
                updateDialog.setOnClickBottomListener(AppUpdateListener(updateDialog))
                updateDialog.show(supportFragmentManager, "showDialogAppUpdate")
            }

            "UPDATE_ECG_MAIN_VIEW" -> {
                // Only the menu is switched, when it does not already have 3 items; the pages stay
                // as they are.
                if (mBind.bnvMain.menu.size() != 3) inflateBottomMenu(AppR.menu.menu_main_zh_nomal)
            }

            "contacts_device_support" -> {
                // Allows the tip, then tries to show it; showContactsTip still needs the
                // foreground and that the tip was not shown before.
                PreferencesHelper.put(true, "contact_allow_show_tip")
                showContactsTip()
            }

            "bluetooth_enabled_change" -> {
                // Bluetooth being switched follows the same disconnect steps as BLUETOOTH_MESSAGE,
                // but without the FirmwareUpdateActivity exception.
                if (Managers.deviceData().getDeviceInfo().bleAddress.length < 2) {
                    bluetoothState = -1
                } else if (bluetoothState == 1) {
                    bluetoothState = 2
                    LogUtils.d("Constants.BLUETOOTH_MESSAGE 通知")
                    NotificationUtils.show(
                        OSportApplication.getContext(),
                        OSportApplication.getContext()
                            .resources.getString(AppR.string.bluetooth_disconnect_notification),
                        ""
                    )
                }
            }

            "dynamic_telephone_call" -> {
                // Asks for the call permissions plus answer-calls, with foreground service from
                // SDK 28 and scan and connect from SDK 31; checkPermission requests only those not
                // yet granted.
                val permissionsList = AppManager.PHONE_CALL_PERMISSIONS.toMutableList()
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 28) {
                    permissionsList.add("android.permission.FOREGROUND_SERVICE")
                }
                permissionsList.add("android.permission.ANSWER_PHONE_CALLS")
                if (sdkInt >= 31) {
                    permissionsList.add("android.permission.BLUETOOTH_SCAN")
                    permissionsList.add("android.permission.BLUETOOTH_CONNECT")
                }
                checkPermission(permissionsList.toTypedArray())
            }

            "FIRMWARE_CHECK_VERSION_AUTO" -> {
                // data may be a Boolean or null, and onResume posts this message with no data.
                // Only true skips the follow-up, so null and false both refresh Firebase
                // properties, weather and Health Connect and, for three device types with a
                // connected watch, request AI insight and the optional analytics.
                val isHasResult = event.data as Boolean?
                LogUtils.d("固件信息返回，setUserProperty！！$isHasResult")
                if (isHasResult != true) {
                    setFirebaseUserProperties()
                    syncWeather()
                    checkHealthConnect()
                    val deviceType = Managers.deviceData().getDeviceInfo().deviceType
                    if (deviceType == "DEVICE_OPLAYER" ||
                        deviceType == "DEVICE_ZH" ||
                        deviceType == "DEVICE_CRP"
                    ) {
                        if (Managers.bleManager().isConnected()) {
                            AiInsightUtils.request(TaskCallback(16))
                            if (PreferencesHelper.getBoolean("is_ai_analytics", false)) AiAnalytics.fetch(TaskCallback(17))
                        }
                    }
                }
            }

            "evmero_data_synchronization_start" -> {
                LogUtils.d("veepoo数据同步开始")
                // A one-shot Timer gives the sync 30000 ms: its task runs the CallbackTimerTask
                // once, and the finally cancels the Timer so its thread ends even if the task
                // throws. The loading dialog is then shown.
                val timeoutCallback = MainNavigationListener(this, 0)
                val timeoutTimer = Timer()
                val timeoutTask = CallbackTimerTask(timeoutCallback, 1)
                timeoutTimer.schedule(object : java.util.TimerTask() {
                    override fun run() {
                        try {
                            timeoutTask.run()
                        } finally {
                            timeoutTimer.cancel()
                        }
                    }
                }, 30000L)
                val loadingText = OSportApplication.getContext().resources.getString(AppR.string.srl_header_loading)
                progressDialog.showLoading(this, loadingText)
            }

            "evmero_data_synchronization_end" -> {
                LogUtils.d("veepoo数据同步结束")
                if (progressDialog.isShowing()) progressDialog.dismiss()
                val deviceType = Managers.deviceData().getDeviceInfo().deviceType
                LogUtils.d("输出type$deviceType++$fragmentList")
                // A sync end with a connected watch and fewer than 5 pages rebuilds the evmero
                // layout: [today, Sport, Health, Dial, Settings] with menu_main_evmero. An unknown
                // TODAY_TYPE leaves out the today page, giving 4 pages.
                if (fragmentList.size < 5) {
                    if (Managers.bleManager().isConnected()) {
                        LogUtils.d("输出type=$deviceType++$fragmentList")
                        if (fragmentList.isNotEmpty()) fragmentList.clear()
                        when (PreferencesHelper.getInt("TODAY_TYPE", 3)) {
                            0 -> fragmentList.add(vallaTiaFragment)
                            1 -> fragmentList.add(todayCircleFragment)
                            2 -> fragmentList.add(todayFragment)
                            3 -> fragmentList.add(vallaTiaFragment)
                            4 -> fragmentList.add(icTodayFragment)
                            5 -> fragmentList.add(ralmeMexFragment)
                        }
                        fragmentList.add(sportFragment)
                        fragmentList.add(healthFragment)
                        fragmentList.add(dialFragment)
                        inflateBottomMenu(AppR.menu.menu_main_evmero)
                        fragmentList.add(settingsFragment)
                        // A new adapter replaces the one in use, so the pager rebuilds every page
                        // from the new list.
                        mBind.vpMain.adapter = ViewPagerAdapter(supportFragmentManager)
                        mBind.vpMain.offscreenPageLimit = fragmentList.size
                    }
                }
            }

            "sport_date_null" -> {
                // Jumps to the sport history page, or for the limit package its start-sport page,
                // when that tab exists; the pager moves without animation and the menu selection
                // is set to match.
                if (mBind.bnvMain != null) {
                    val menu = mBind.bnvMain.menu
                    if (currentPackage == "com.timeproducts.limitsmart") {
                        if (menu.findItem(AppR.id.tab_sport_limit) != null) {
                            val viewPager = mBind.vpMain
                            if (viewPager != null) {
                                viewPager.setCurrentItem(findFragmentIndex(limitStartSportFragment.javaClass.simpleName), false)
                            }
                            mBind.bnvMain.selectedItemId = AppR.id.tab_sport_limit
                        }
                    } else if (menu.findItem(AppR.id.tab_history) != null) {
                        val viewPager = mBind.vpMain
                        if (viewPager != null) {
                            viewPager.setCurrentItem(findFragmentIndex(sportFragment.javaClass.simpleName), false)
                        }
                        mBind.bnvMain.selectedItemId = AppR.id.tab_history
                    }
                }
            }

            "my_devices_date_null" -> {
                // Jumps to the today page for the stored TODAY_TYPE when the menu has a today tab;
                // an unknown type only selects the tab.
                if (mBind.bnvMain != null) {
                    val menu = mBind.bnvMain.menu
                    if (menu.findItem(AppR.id.tab_today) != null) {
                        when (PreferencesHelper.getInt("TODAY_TYPE", 3)) {
                            1 -> mBind.vpMain.setCurrentItem(
                                findFragmentIndex(todayCircleFragment.javaClass.simpleName), false
                            )

                            2 -> mBind.vpMain.setCurrentItem(
                                findFragmentIndex(todayFragment.javaClass.simpleName), false
                            )

                            0, 3 -> mBind.vpMain.setCurrentItem(
                                findFragmentIndex(vallaTiaFragment.javaClass.simpleName), false
                            )

                            4 -> mBind.vpMain.setCurrentItem(
                                findFragmentIndex(icTodayFragment.javaClass.simpleName), false
                            )

                            5 -> mBind.vpMain.setCurrentItem(
                                findFragmentIndex(ralmeMexFragment.javaClass.simpleName), false
                            )
                        }
                        mBind.bnvMain.selectedItemId = AppR.id.tab_today
                    }
                }
            }

            "update_agps_state" -> {
                // Only logged; the progress and end messages do the work.
                LogUtils.d("agps升级")
            }

            "AGPS_SEND_PROGRESS" -> {
                // Values of 0 and above are lowered by 100 while negatives pass unchanged: 150
                // gives 50, 100 gives 0 and -1 stays -1.
                var progress = event.data as Int
                LogUtils.d("AGPS推送进度  1 $progress")
                if (progress >= 0) {
                    progress -= 100
                }
                updateAgpsState(progress)
                // The timer restarts with each event, so its listener fires only after 10 s with
                // no further progress.
                agpsTimer?.cancel()
                agpsTimer?.start(10000L, MainNavigationListener(this, 1))
                // The first progress above 15 while agpsState is 0 moves to state 2 and the popup;
                // because updateAgpsState ran just before, that event still went to the dialog
                // path. Example: 120 becomes 20 and opens the popup.
                if (progress > 15 && agpsState == 0) {
                    agpsState = 2
                    runOnUiThread(ActionRunnable(this, 0))
                    showAgpsProgress(progress)
                }
            }

            "update_agps_end" -> {
                LogUtils.d("agps升级完成")
                // The time is saved first, then the timer waits 1 s before running its end
                // listener.
                saveAgpsUpgradeTime()
                agpsTimer?.cancel()
                agpsTimer?.start(1000L, MainNavigationListener(this, 2))
            }

            "UPDATE_TYPE_SPORT" -> {
                LogUtils.d("输出UPDATE_TYPE_SPORT")
                scoreDialogShow(2)
            }

            // 低电量报警
            "UPDATE_TYPE_BATTERY" -> {
                // lastBatteryAlert starts at 99 and steps down to 5 and then 1, so each warning
                // fires once per drop. From 99: 8% sets 5 and warns at the 10% level; 7% warns
                // nothing; 4% sets 1 and warns at the 5% level; 3% warns nothing. Any report above
                // 10% resets it to 100.
                val battery: Int = event.data as Int
                val lastAlert = lastBatteryAlert
                val isShowLowPower: Boolean
                if (lastAlert != 0 && 10 >= battery && battery > 5 && lastAlert > battery) {
                    lastBatteryAlert = 5
                    batteryThreshold = 10
                    isShowLowPower = true
                } else if (lastAlert == 0 || battery > 5 || lastAlert <= battery) {
                    isShowLowPower = false
                } else {
                    lastBatteryAlert = 1
                    batteryThreshold = 5
                    isShowLowPower = true
                }
                // A report of 0 or less returns here, after the steps above may already have
                // changed lastBatteryAlert; from 99, a 0 report sets it to 1 with no warning.
                if (battery <= 0) return
                LogUtils.d("UPDATE_TYPE_BATTERY=$lastBatteryAlert  $battery")
                val deviceName = Managers.deviceData().getDeviceInfo().deviceName
                // The full-charge notice shows only when the previous state is below 100, that is
                // from the starting 99 or after a low warning; 100% right after 50% gives no
                // notice because 50% already set 100.
                if (battery == 100 && lastBatteryAlert != 100) {
                    NotificationUtils.show(
                        OSportApplication.getContext(),
                        getString(AppR.string.fully_power_notify).replace("%p", deviceName),
                        ""
                    )
                    lastBatteryAlert = 100
                    return
                }
                if (battery > 10) lastBatteryAlert = 100
                LogUtils.d("UPDATE_TYPE_BATTERY=$lastBatteryAlert ++ $isShowLowPower++ $battery ++ $batteryThreshold")
                // Low warnings need a step above that chose to warn and a state of 5 or 1; the
                // dialog and the system notification both carry the threshold.
                if (lastBatteryAlert < 11 && isShowLowPower) {
                    // Ring devices get their own low-power picture.
                    val imgId = if (PreferencesHelper.getBoolean("device_ring", false)) {
                        AppR.mipmap.low_power_alert_ring
                    } else {
                        AppR.mipmap.low_power_alert
                    }
                    // %s takes the threshold and %p the device name, so the second warning reads
                    // with 5.
                    val desc = getString(AppR.string.low_power_desc).replace("%s", "$batteryThreshold")
                    val title = getString(AppR.string.low_power_notify).replace(
                        "%p",
                        deviceName
                    )
                        .replace("%s", "$batteryThreshold")
                    val dialog = getDialog(getString(AppR.string.reminder), desc)
                        .setSingle(true)
                        .setImageResId(imgId)
                        .setMessageDescription(getString(AppR.string.low_power_tip))
                    dialog.setPositiveBackground(AppR.drawable.bg_bt_privacy_quit)
                    dialog.setOnClickBottomListener(LowPowerListener(dialog))
                    dialog.show(supportFragmentManager, "lowPowerDesc")
                    NotificationUtils.show(
                        OSportApplication.getContext(),
                        OSportApplication.getContext().resources.getString(AppR.string.low_power_tip),
                        title
                    )
                }
            }

            "STRAVA_SHARE_SUCCESS" -> {
                // Marks the sport record with this id through RealmUpdateTask(sportId, 1);
                // writeBlocking runs on the main thread here.
                val sportId = event.data as Int
                DatabaseManager.db.writeBlocking(RealmUpdateTask(sportId, 1))
            }

            "start_gps_sport" -> {
                // Runs once until stop_gps_sport. FLAG_ACTIVITY_CLEAR_TOP brings this activity
                // forward and closes activities above it, and the today tab is selected. A
                // location_mode of 0 means location is off, and a missing setting leaves it
                // treated as off.
                if (!gpsSportStarted) {
                    gpsSportStarted = true
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    mBind.bnvMain.selectedItemId = AppR.id.tab_today
                    var locationEnabled = false
                    try {
                        locationEnabled = Settings.Secure.getInt(contentResolver, "location_mode") != 0
                    } catch (e: Settings.SettingNotFoundException) {
                        e.printStackTrace()
                    }
                    if (locationEnabled) {
                        checkAndRequestBackgroundLocation(this)
                        return
                    }
                    // With location off the user gets the location dialog and the watch is told in
                    // the same step, then handling ends.
                    showLocationDialog()
                    Managers.oplayerManager().sendCommand(
                        CommandFactory.getInstance().buildCommand((-88).toByte(), 2.toByte(), HexUtils.hexToBytes("00"))
                    )
                    return
                }
            }

            "stop_gps_sport" -> {
                gpsSportStarted = false
            }

            else -> {
            }
        }
    }

    /**
     * Syncs weather at most once per 180 seconds while connected. The time is stored before the
     * sync, so a failed sync also waits the full interval. Example: last 1000, now 1100 skips; now
     * 1181 syncs and stores 1181.
     */
    fun syncWeather() {
        val last = PreferencesHelper.getLong("sync_weather_time", 0L)
        if (Managers.bleManager().isConnected()) {
            val currentTimeSec: Long = AppUtils.currentTimeSeconds()
            // 3分钟
            if (currentTimeSec - last > 180L) {
                // 处理天气同步信息
                LogUtils.d("MainActivity syncWeather！！ $currentTimeSec $last")
                PreferencesHelper.put(currentTimeSec, "sync_weather_time")
                weatherSync?.sync(false, WeatherCallback(this, 22), TaskCallback(18))
            }
        }
    }

    /**
     * Sets the progress, then shows the popup at offset (10, 550) from the top-start of vpMain;
     * PopupWindow.showAtLocation returns early when the window is already showing, so repeated
     * calls only update the progress.
     */
    fun showAgpsProgress(progress: Int) {
        // AGPS 弹框显示
        agpsPopup?.setProgress(progress)
        agpsPopup?.let {
            it.popupWindow.showAtLocation(
                mBind.vpMain, Gravity.TOP or Gravity.START, 10, 550
            )
        }
    }

    /**
     * Sends a shifted AGPS progress value to the popup once agpsState is above 1 and to agpsDialog
     * otherwise; a value of 100 also saves the upgrade time.
     */
    fun updateAgpsState(progress: Int) {
        if (progress == 100) {
            saveAgpsUpgradeTime()
        }
        if (agpsState > 1) {
            agpsPopup?.setProgress(progress)
        } else {
            val dialog = agpsDialog
            // The dialog opens only from state 0 when not already showing; it then shows the last
            // update time from device_sync_apgs_time, or -- when nothing is stored, and the
            // updates-needed state.
            if (dialog != null && !dialog.isShowing && agpsState == 0) {
                agpsDialog?.show()
                val lastUpdateTime =
                    PreferencesHelper.getLong("device_sync_apgs_time", 0L)
                agpsDialog?.let {
                    // formatTime receives seconds, hence the stored milliseconds are divided by
                    // 1000.
                    val time = if (lastUpdateTime < 1L) "--" else AppUtils.formatTime(lastUpdateTime / 1000)
                    it.lastUpdateView?.text = getString(AppR.string.refresh_last_update) + " : " + time
                }
                agpsDialog?.let {
                    val stateTitle = getString(AppR.string.settings_agps_current_state) + " : "
                    val state = getString(AppR.string.settings_agps_state_updates_needed)
                    val stateTitleView = it.stateTitleView
                    if (stateTitleView != null && it.stateView != null) {
                        stateTitleView.text = stateTitle
                        it.stateView?.text = state
                    }
                }
            } else if (progress == 100) {
                // A 100 on the dialog path shows the upgrade time just saved and the latest state.
                agpsDialog?.let {
                    it.lastUpdateView?.text = getString(AppR.string.refresh_last_update) + " : " + AppUtils.formatTime(
                        PreferencesHelper.getLong("device_sync_apgs_time", 0L) / 1000
                    )
                }
                agpsDialog?.let {
                    val stateTitle = getString(AppR.string.settings_agps_current_state) + " : "
                    val state = getString(AppR.string.settings_agps_state_latest)
                    val stateTitleView = it.stateTitleView
                    if (stateTitleView != null && it.stateView != null) {
                        stateTitleView.text = stateTitle
                        it.stateView?.text = state
                    }
                }
            }
            // The dialog's progress is set on every call that reaches this path, whether or not it
            // is showing.
            agpsDialog?.setProgress(progress)
        }
    }

    /**
     * Shows the limit tip from the bottom edge of v with a 200 ms slide up from one parent height
     * below, and dims the activity window to half opacity until the popup is dismissed.
     */
    fun showPopupWindow(v: View) {
        val view: View =
            LayoutInflater.from(this).inflate(AppR.layout.pop_limit_connent, null)

        tipPopupWindow.contentView = view
        // 设置外部可点击
        tipPopupWindow.isOutsideTouchable = true
        // 获得焦点（不然无法点击内容）
        tipPopupWindow.isFocusable = true
        // Disabling clipping lets the popup extend past the screen edges.
        tipPopupWindow.isClippingEnabled = false
        //显示的动画
        val mShowAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        )
        mShowAnimation.interpolator = AccelerateInterpolator()
        mShowAnimation.duration = 200

        // Only a popup that is not open yet is shown and dims the window, so a second call does
        // not dim it again.
        if (!tipPopupWindow.isShowing) {
            tipPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            view.startAnimation(mShowAnimation)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 0.5f
            window.attributes = lp
        }
        // The dismiss listener is set on every call and restores full opacity however the popup
        // closes.
        tipPopupWindow.setOnDismissListener {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        val iv_down: ImageView = view.findViewById(AppR.id.iv_down)
        val tv_pop_ok: ThemeTextView = view.findViewById(AppR.id.tv_pop_ok)
        // Both buttons get a PopupClickListener, told apart by 0 and 1.
        tv_pop_ok.setOnClickListener(PopupClickListener(this, 0))
        iv_down.setOnClickListener(PopupClickListener(this, 1))
    }

    /**
     * showLimitTip comes from the limitMainFirst intent extra. Waiting for focus means the window
     * is attached before showAtLocation runs; the flag is cleared first so later focus changes do
     * not show the tip again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !tipPopupWindow.isShowing && showLimitTip) {
            showLimitTip = false
            showPopupWindow(mBind.bnvMain)
        }
    }

    override fun onClick(v: View) {

    }

    /** Asks for those of the permissions that are not granted yet. */
    fun checkPermission(permissions: Array<String>) {
        // Keeps only permissions not yet granted, duplicates included; an empty result sends no
        // request, otherwise one request goes out with REQUEST_PERMISSIONS_CODE.
        val missing = permissions.filter {
            androidx.core.content.ContextCompat.checkSelfPermission(this, it) != android.content.pm.PackageManager.PERMISSION_GRANTED
        }
        if (missing.isNotEmpty()) {
            androidx.core.app.ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_PERMISSIONS_CODE)
        }
    }

    /**
     * The watch started a GPS sport: with fine and background location granted the phone tracks it
     * ([GpsTrackerMap.startLocationListen]); otherwise the user is asked, and a refusal tells the
     * watch there is no GPS (0xA8/2 00, the dialog's cancel).
     */
    fun checkAndRequestBackgroundLocation(activity: com.dradanor.orunningplus.base.BaseActivity<*>) {
        // From Android 10 (Q) tracking also needs background location; below it fine location
        // alone is enough, and every listed permission must be granted before tracking starts.
        val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        else arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
        if (permissions.all { androidx.core.content.ContextCompat.checkSelfPermission(activity, it) == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
            app.map.GpsTrackerMap.getInstance().startLocationListen(activity)
        } else {
            activity.showLocationPermissionDialog(permissions)
        }
    }
}
