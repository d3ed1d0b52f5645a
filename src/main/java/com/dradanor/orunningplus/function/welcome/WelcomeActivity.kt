/*
 * Runs the launch screen: it makes the window fullscreen, settles the stored theme settings, seeds
 * or refreshes the theme colour rows in the Realm database, and then moves on to the next screen.
 * initView does the theme and database work synchronously and registers a global layout listener,
 * which calls jumpToNextPage once the root layout has been laid out. jumpToNextPage first acts on
 * remotely configured status values. It then sends a first launch to a privacy policy screen, and
 * any later launch to a main screen after filling OSportApplication.commonServerParameter with
 * device identifiers. showRootDialog offers the same navigation behind a confirmation dialog.
 */
package com.dradanor.orunningplus.function.welcome

import android.content.res.Configuration
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.core.view.accessibility.DisplayCutoutHelper
import app.ble2.BleHelper
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWelcomeBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity
import com.dradanor.orunningplus.utils.AppStatusChecker
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.RealmWriteAction
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import data.RealmHolder
import me.DeviceConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import welcome.WelcomeHelper
import res.StringRes
import debug.DebugLog
import java.util.UUID
import kotlin.system.exitProcess

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>(){
    companion object{
        /**
         * Default for the THEME preference when it is read at the end of initView.
         */
        const val defaultThemeIndex = 0
    }
    var isFirstLaunch = false
    val splashDelay = 1000L
    val animationDuration = 1500L
    override fun initData() {
        // The fullscreen flags, together with the layout-stable system UI flags, let the splash
        // content draw under the status bar.
        window?.run {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
            )
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
            val attributes = attributes
            // Cutout modes exist from API 28 onward; short-edges mode lets the content extend into
            // a display cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutoutHelper.useShortEdges(attributes)
            }
            // The attributes object is edited in place and then assigned back, and that assignment
            // makes the window apply the change.
            this.attributes = attributes
        }
    }

    override fun initInfo() {
    }

    override fun getLayoutId()=LayoutIds.activity_welcome
    override fun onClick(v: View) {

    }

    override fun initView() {
        LogUtils.log("WelcomeActivity initView ")
        // 全局布局完成后只跳转一次
        var hasJumped = false
        // Per-package adjustments: one package hides the logo, and two others force a day theme
        // with system-following turned off, unless the user has already changed the theme colour.
        if (getPackageName()=="com.dradanor.smartdcu"){
            mBind.ivLogo.visibility = View.GONE
        }else  if ((getPackageName()=="com.dradanor.radleylondon" ||getPackageName()=="com.dradanor.gojiactive" )&& !SpUtils.getBoolean("change_theme_color", false)){
            SpUtils.put(false, "THEME_SYSTEM")
            SpUtils.put(false, "IS_NIGHT")
            DateUtils.setDayTheme()
        }
        // 跟随系统作为默认主题
        // THEME_SYSTEM  主题跟随系统
        // IS_NIGHT   是否为夜间主题
        if (SpUtils.getBoolean("THEME_SYSTEM", true)) {
            // UI_MODE_NIGHT_YES is tested with a bitwise AND against uiMode, and the result is
            // stored in IS_NIGHT so the later reads in this method see the current system mode.
            val uiMode = applicationContext.resources.configuration.uiMode
            val isNightMode = (uiMode and Configuration.UI_MODE_NIGHT_YES) != 0
            SpUtils.put(isNightMode, "IS_NIGHT")
            if (isNightMode){
                LogUtils.log("当前是夜间模式")
                DateUtils.setThemeMode(1)
            }else{
                LogUtils.log("当前是白天模式")
                DateUtils.setDayTheme()
            }
            LogUtils.log("llThemeSystem isNightMode=$isNightMode ${SpUtils.getBoolean("IS_FIRST", true)} uimode=${applicationContext.resources.configuration.uiMode} UI_MODE_NIGHT_YES=${Configuration.UI_MODE_NIGHT_YES}")
        }
        // First launch: theme colour rows are seeded through a numbered RealmWriteAction chosen by
        // the language/package match and the night flag, and then the row for the stored THEME
        // index is read.
        if (SpUtils.getBoolean("IS_FIRST", true)){
            if (WelcomeHelper.matchesStoredLanguage(OSportApplication.helper, DateUtils.appUtils, "com.dradanor.avonsmart") && !SpUtils.getBoolean("IS_NIGHT", false)){
                RealmHolder.db.writeBlocking(RealmWriteAction(20))
                DateUtils.refreshThemeColors()
            }else if (!SpUtils.getBoolean("IS_FIRST", true) && !SpUtils.getBoolean("is_database_migration", true)) {
                val packageName = DateUtils.appUtils.getPackageName2(AppHelper.getAppContext())
                if ((packageName == "com.dradanor.silvercrestwatch" || packageName =="com.dradanor.gojiactive") && SpUtils.getInt("THEME", 0) == 2){
                    SpUtils.put(0, "THEME")
                }
            } else {
                RealmHolder.db.writeBlocking(RealmWriteAction(18))
                if (SpUtils.getBoolean("is_database_migration", true) && !SpUtils.getBoolean("IS_FIRST", true)) {
                    DateUtils.initThemeColors()
                } else {
                    DateUtils.initDefaultThemeColors()
                    DateUtils.refreshThemeColors()
                }
            }
            val themeIndex = SpUtils.getInt("THEME", 0)
            // The query runs in a GlobalScope coroutine, but runBlocking waits for it, so the main
            // thread stays blocked until LogUtils.themeColorModel is set; first().find() yields
            // null when no row matches the index.
            val deferred = GlobalScope.async {
                RealmHolder.db.query(DataColorModel::class, "themeIndex == $0", themeIndex).first().find()
            }
            // 等待 deferred 完成后获取结果
            LogUtils.themeColorModel = runBlocking { deferred.await() }

            val themeSystem = SpUtils.getBoolean("THEME_SYSTEM", true)
            val isIsNight = SpUtils.getBoolean("IS_NIGHT", false)
            val theme = SpUtils.getInt("THEME", 0)
            LogUtils.log("llThemeSystem initHomeStyle $themeSystem  $isIsNight $theme")
            // Records the current version string so that the later-launch branch can skip
            // re-seeding.
            SpUtils.put("2.0.7","app_version")
        }else{
            // run provides the label that return@run uses to leave only this block, not initView.
            run {
                val model = RealmHolder.db.query(DataColorModel::class, "TRUEPREDICATE")
                val homeBean = model.find()
                // With 4 to 30 colour rows stored and app_version already current, nothing is
                // rewritten. With a count in range but a different version, the version is saved
                // and the rows are re-seeded once. A count outside 4..30 re-seeds without touching
                // app_version.
                if (homeBean.size in 4..30) {
                    if ( SpUtils.getString("app_version", "") == "2.0.7"){
                        return@run
                    }
                    SpUtils.put("2.0.7", "app_version")
                }
                // Re-seeds with write action 19 and re-initialises the theme colours, then reloads
                // the row for the stored THEME index the same way as the first-launch path.
                RealmHolder.db.writeBlocking(RealmWriteAction(19))
                DateUtils.initThemeColors()
                val themeIndex = SpUtils.getInt("THEME", 0)
                val deferred = GlobalScope.async {
                    RealmHolder.db.query(DataColorModel::class, "themeIndex == $0", themeIndex).first().find()
                }
                // 等待 deferred 完成后获取结果
                LogUtils.themeColorModel = runBlocking { deferred.await() }
            }
        }
       val theme = SpUtils.getInt("THEME", 0)  //主题的颜色进行main之前的配置
        DebugLog.logInt(theme, "llThemeSystem setSortAppTheme ")

        // Theme indices 0, 1 and 4 are kept; any other stored value, e.g. 3, is rewritten to 2.
        when(theme){
            0->{
            }
            1->{
            }
            4->{
            }
            else ->{
                SpUtils.put(2, "THEME")
            }
       }

        // The listener fires on every layout pass; the captured hasJumped flag lets only the first
        // call navigate.
        val viewTreeObserver =    mBind.rootLayout.viewTreeObserver
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener {
                if (!hasJumped) {
                    hasJumped = true
                    jumpToNextPage()
                }
            }
        }
        val isThemeSystem = SpUtils.getBoolean("THEME_SYSTEM", true)
        val isNight = SpUtils.getBoolean("IS_NIGHT", false)
        val themes = SpUtils.getInt("THEME", defaultThemeIndex)  //主题的颜色
        BleHelper.appendAndSendLog(themes, StringBuilder("llThemeSystem setAppTheme ").append(isThemeSystem).append("  ").append(isNight).append(" "))
    }

    /**
     * Called from the first layout pass or from the OK button of showRootDialog. Unless the
     * process is killed, it ends in finish(), so this activity leaves the stack after starting the
     * next screen.
     */
    fun jumpToNextPage() {
        LogUtils.log("  跳转界面  }")
            val appUtils = DateUtils.appUtils
            val getfbrcdef = DateUtils.getRemoteString("fbrc_def")
            // When fbrc_def is anything other than "0", the app status is fetched from
            // appstatus_url plus the package name plus ".xml" in a background coroutine, and the
            // navigation below goes on without waiting for it.
            if (getfbrcdef.isEmpty() || getfbrcdef !="0"){
                LogUtils.log("未获取到服务器数据 ")
                val appstatusUrl = DateUtils.getRemoteString("appstatus_url") + DebugLog.packageNameOf(OSportApplication.helper, appUtils) + ".xml"

                LogUtils.log("检测链接   ${appstatusUrl}")

                GlobalScope.launch {
                    AppStatusChecker.checkAppStatus(appstatusUrl)
                }
            }else{
                // With fbrc_def equal to "0", an fbrc_status of "0" ends the process at once, so
                // no screen is started.
                if (DateUtils.getRemoteString("fbrc_status") == "0"){
                    LogUtils.log("firebase fbrc_status ==0")
                    Process.killProcess(Process.myPid())
                    exitProcess(0)
                }else{
                    LogUtils.log("firebase fbrc_status !=0")
                }
            }
            // IS_FIRST defaults to true, so a launch with no stored value goes to a privacy policy
            // screen; a matching language/package check picks the limit variant.
            if (SpUtils.getBoolean("IS_FIRST", true)) {
                if (WelcomeHelper.matchesStoredLanguage(
                        OSportApplication.helper,
                        appUtils,
                        "com.timeproducts.limitsmart"
                    )
                ) {
                    this.startToNewTask(PrivacyPolicyLimitActivity::class.java)
                } else {
                    this.startToNewTask(PrivacyPolicyActivity::class.java)
                }
            }
            else { // 获取android_id，作为用户身份识别的标记
                // The identifier comes from the stored android_id, else from
                // Settings.Secure.ANDROID_ID, else from a random UUID; only the UUID fallback is
                // saved back to preferences.
                var androidId = SpUtils.getString("android_id", "")
                if (androidId.isEmpty()) {
                    try {
                        androidId = Settings.Secure.getString(
                            this.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 若androidId为空,作为替代使用uuid随机生成内部标记
                if (androidId.isEmpty()) {
                    // Removing the dashes leaves the 32 hex characters of the UUID.
                    androidId = UUID.randomUUID().toString().replace("-", "")
                    SpUtils.put(androidId, "android_id")
                    LogUtils.log("随机UUID：$androidId")
                }

                // 获取设备型号和版本信息
                val phoneModel: String = android.os.Build.MODEL // 设备型号phoneModel
                var phoneOsVersion = Build.VERSION.RELEASE

                DeviceConfig.getInstance().checkHarmonyOs()
                //如果是鸿蒙
                val isHarmonyOs = DateUtils.isHarmonyOs()
                DebugLog.logBoolean("isHarmonyOs =》", isHarmonyOs)
                if (isHarmonyOs) {
                    phoneOsVersion = DateUtils.getHarmonyOsVersion()
                    LogUtils.log("HarmonyOs Version：$phoneOsVersion")
                }
                // 设置CommonServerParameter实体类

                val commonServerParameter =
                    OSportApplication.commonServerParameter
                // These values are written into the shared OSportApplication.commonServerParameter
                // object on every non-first launch, before the main screen is started.
                commonServerParameter.androidId = androidId
                commonServerParameter.phoneModel = phoneModel
                // The version gets a platform prefix chosen by isHarmonyOs, e.g. a release of "13"
                // becomes "Android13" when the flag is false.
                commonServerParameter.phoneOsVersion = if (isHarmonyOs) "HarmonyOS$phoneOsVersion" else "Android$phoneOsVersion"
                val packageName = appUtils.getPackageName2(AppHelper.getAppContext())
                // Two package names open PatriarchMainActivity; all others open MainActivity.
                if (packageName == "com.dradanor.fitness4kids" || packageName == "com.abyxfit.abyxfitkiddo"){
                    this.startToNewTask(PatriarchMainActivity::class.java)
                }else{
                    this.startToNewTask(MainActivity::class.java)
                }
                // When DEVICE_MAC still holds its default, the first 12 of the UUID's 32 hex
                // characters are stored, which gives a value of the same length as the default.
                val deviceMac = SpUtils.getString("DEVICE_MAC", "000000000000")
                if ("000000000000" == deviceMac) {
                    // 无法获取手机MAC，则生成随机UUID
                    val uuid = UUID.randomUUID().toString()
                    var userUuid = uuid.replace("-", "")
                    userUuid = userUuid.substring(0, 12)
                    LogUtils.log("重置用户UUID  getDeviceMac  $uuid  $userUuid")
                    SpUtils.put(userUuid, "DEVICE_MAC")
                }
            }

        // Reached on both the first-launch and the later-launch paths, so the splash screen closes
        // either way.
        finish()
    }

    fun showRootDialog() {
        // setShowCB(true) shows a checkbox, and its listener below does nothing.
        val dialog = CommonDialog().setShowCB(true)
            .setTitle(AppHelper.getAppContext().resources.getString(StringRes.security_reminder))
            .setMessage(AppHelper.getAppContext().resources.getString(StringRes.root_tip))
            .setNegtiveText(AppHelper.getAppContext().resources.getString(StringRes.out_of_service))
            .setPositiveText(AppHelper.getAppContext().resources.getString(StringRes.continue_to_use))
        dialog.setOnonCheckBoxListener(object : CommonDialog.OnCheckBoxListener {
            override fun onCheckBoxEnable(isCheck: Boolean) {
            }
        })
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                // The dialog is dismissed before navigating, because jumpToNextPage finishes this
                // activity.
                dialog.dismiss()
                //跳转页面
                jumpToNextPage()
            }

            override fun onCancelClick() {
                dialog.dismiss()
                // Cancel closes the welcome screen without starting any other screen.
                finish()
            }
        })

        val s = "showRootDialog"
          dialog.show(supportFragmentManager, s)
    }
}
