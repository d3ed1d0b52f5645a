/*
 * Starts the app process and gives the rest of the code its process-wide handles. onCreate runs a
 * fixed order of steps. It stores the instance in sContext, then picks the Google or Huawei
 * service backend from availability, package name and device fingerprint. Next it opens the
 * encrypted Realm file, deleting and recreating it if opening fails, seeds default data and
 * notification switches, binds BleService and initializes several watch Bluetooth SDKs. It then
 * installs a global RxJava error handler, and finally queues one unique DatabaseWorker and prunes
 * finished work. The companion object holds the shared state, and many of its getters are aliases
 * for sContext, the single AppHelper or the server parameters.
 */
package com.dradanor.orunningplus

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import appcontext.AppContextHolder
import ble.GattManager
import bluetooth.FundoBleService
import command.CommandWriter
import constants.IntentExtras
import data.RealmHolder
import env.AppSettings
import env.CacheStore
import me.DeviceConfig
import errors.IgnoredErrorHandler
import fundo.BluetoothConnection
import app.bluetooth.BluetoothDeviceManager
import app.bluetooth.BluetoothConnector

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.internal.measurement.f4_2
import com.huawei.hms.api.HuaweiApiAvailability
import com.valbelia.bluetooth.KCTBluetoothManager
import com.manridy.sdk_mrd2019.Manridy
import com.dradanor.db.model.NotificationModel
import com.dradanor.db.model.UserModel
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.function.googleFit.HealthConnectRepository
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTask
import com.dradanor.orunningplus.manager.MyProcessLifecycleManager
import com.dradanor.orunningplus.manager.BleWatchManager
import com.dradanor.orunningplus.manager.bleClientManager
import com.dradanor.orunningplus.realmUpdate.DatabaseWorker
import com.dradanor.orunningplus.realmUpdate.RealmMigrate
import com.dradanor.orunningplus.realmUpdate.RealmMigrator
import com.dradanor.orunningplus.service.BleBinder
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.UrlConfig
import com.polidea.rxandroidble3.LogOptions
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.exception.FcException
import com.evmero.protocol.VPOperateManager

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmFileException

import java.util.HashSet
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.runBlocking

/**
 * Extends Application, so the platform creates one instance per process, before any activity or
 * service, and calls attachBaseContext and then onCreate on it.
 */
class OSportApplication : Application(), Configuration.Provider {
    /** WorkManager starts on first use with the default configuration (no startup provider runs here). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * Filled in by bleServiceConnection once the bind made in onCreate completes. Binding is
     * asynchronous, so this is still null for the rest of onCreate and whenever the service has
     * not connected.
     */
    @JvmField
    var bleService: BleService? = null

    companion object {

        /**
         * Assigned near the top of onCreate. Any getter below that returns it throws
         * UninitializedPropertyAccessException if read earlier, for example from
         * attachBaseContext.
         */
        lateinit var sContext: OSportApplication

        @JvmField
        var bleClient: RxBleClient? = null

        @JvmField
        var appFlag = false

        /**
         * Created in onCreate and added as an observer of ProcessLifecycleOwner, so it gets
         * lifecycle events for the process as a whole rather than for a single activity.
         */
        lateinit var processLifecycleManager: MyProcessLifecycleManager

        @JvmField
        var lastLocation: Location? = null


        // 需在 helper 之前初始化，AppHelper 的 instance 委托于此
        @JvmField
        val ktorLoggingConfig =
            io.ktor.client.plugins.logging.MultiModeHolder(20, false)

        /**
         * The only AppHelper: instance, appHelper, CREATOR and AppHelper.getInstance all hand out
         * this object.
         */
        @JvmField
        val helper = AppHelper()

        /**
         * One shared object; AppHelper.androidId and the serverParameters and appConfig getters
         * all read it.
         */
        @JvmField
        val commonServerParameter = CommonServerParameter()

        // The names other classes reach the application, its context and its helpers by.
        @JvmStatic fun getContext(): Context = sContext
        @JvmStatic fun getAppContext(): Context = sContext
        @JvmStatic fun getApp(): OSportApplication = sContext
        @JvmStatic fun getInstance(): OSportApplication = sContext
        @JvmStatic fun getIntance(): OSportApplication = sContext
        @JvmStatic fun getInstance2(): OSportApplication = sContext
        @JvmStatic fun b(): Context = sContext
        /**
         * The JvmName is needed because the default getter name getContext would clash on the JVM
         * with getContext() above. appContextValue, appValue and instanceValue below avoid the
         * same clash with getAppContext, getApp and getInstance.
         */
        @JvmStatic @get:JvmName("contextValue") val context: Context get() = sContext
        @JvmStatic @get:JvmName("appContextValue") val appContext: Context get() = sContext
        @JvmStatic fun appContext(): Context = sContext

        /** The app-wide settings the main screen reads: the bound watch's address. */
        object GlobalConfig {
            /**
             * Read from preferences on every access rather than cached, so a newly stored
             * DEVICE_MAC shows at once. The default is an empty string when none is stored.
             */
            val btDevice: String get() = com.dradanor.orunningplus.utils.SpUtils.getString("DEVICE_MAC", "")
        }
        @JvmStatic val globalConfig: GlobalConfig get() = GlobalConfig

        /** The app's shared services: the Health Connect data. */
        object AppContainer {
            /**
             * Goes through sContext.googleFit. The first read, whether from here or from the
             * application's own getters, creates the one repository, and every later read returns
             * it.
             */
            val healthConnectManager: com.dradanor.orunningplus.function.googleFit.HealthConnectRepository
                get() = sContext.googleFit

            fun getHealthConnectRepository(): com.dradanor.orunningplus.function.googleFit.HealthConnectRepository =
                healthConnectManager
        }
        @JvmStatic val appContainer: AppContainer get() = AppContainer
        @JvmStatic val mContext: Context get() = sContext
        @JvmStatic val application: OSportApplication get() = sContext
        @JvmStatic @get:JvmName("appValue") val app: OSportApplication get() = sContext
        /**
         * Unlike getInstance(), which returns the application, this property returns the
         * AppHelper.
         */
        @JvmStatic @get:JvmName("instanceValue") val instance: AppHelper get() = helper
        @JvmStatic val appHelper: AppHelper get() = helper
        @JvmStatic val CREATOR: AppHelper get() = helper
        @JvmStatic val serverParameters: CommonServerParameter get() = commonServerParameter
        @JvmStatic val appConfig: CommonServerParameter get() = commonServerParameter
        @JvmStatic val rxBleClient: RxBleClient? get() = bleClient

        /** Set while the app reconnects to the watch on its own. */
        @JvmField
        var isReconnecting = false

        /** Applies the stored theme ("THEME") and night mode. */
        @JvmStatic fun applyThemeMode() = AppHelper.initTheme()


        /**
         * Seeds the per-app notification switches. When the NotificationModel table is empty, or
         * the add_notification flag still holds its default true, it writes thirteen rows keyed by
         * app package name plus a short label, each switched on. The one edition checked below
         * gets twelve. Any exception is logged and swallowed here.
         */
        @JvmStatic
        fun initNotificationConfig() {
            try {
                // Realm.getApplicationContext() is null until Realm.init has run, so a call made
                // before that setup does nothing.
                if (Realm.getApplicationContext() == null) return
                LogUtils.debug("App 初始化消息通知配置！！")
                val results =
                    RealmHolder.db.query(NotificationModel::class, "TRUEPREDICATE")
                // Example: on a first start the flag reads true and the rows are written. On a
                // later start with the flag false, rows are written again only if the table has
                // been emptied.
                if (results.find().isEmpty() || SpUtils.getBoolean(
                        "add_notification",
                        true
                    )
                ) {
                    var isQq = true
                    // 该版本不需要添加 qq
                    if (UrlConfig.getAppPackage(
                            AppHelper.getContext()
                        ) == "com.abyxfit.abyxfitkiddo"
                    ) {
                        // For this edition the first entry is left out, so twelve rows are written
                        // instead of thirteen.
                        isQq = false
                    }
                    // All rows go in one blocking transaction, so an exception in any copyToRealm
                    // commits none of them.
                    RealmHolder.db.writeBlocking {
                        if (isQq) {
                            val aEntity = NotificationModel().also {
                                it.packageName = "com.tencent.mobileqq"
                                it.setCapital("qq")
                                it.setNotificationSwitch(true)
                            }
                            copyToRealm(aEntity)
                        }
                        val aEntity2 = NotificationModel().also {
                            it.packageName = "com.tencent.mm"
                            it.setCapital("wechat")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity2)
                        val aEntity6 = NotificationModel().also {
                            it.packageName = "com.eg.android.AlipayGphone"
                            it.setCapital("alipay")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity6)
                        val aEntity4 = NotificationModel().also {
                            it.packageName = "com.whatsapp"
                            it.setCapital("whatsapp")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity4)
                        val aEntity5 = NotificationModel().also {
                            it.packageName = "com.facebook.katana"
                            it.setCapital("facebook")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity5)
                        val aEntity = NotificationModel().also {
                            it.packageName = "com.android.mms"
                            it.setCapital("message")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity)
                        //Skype
                        val aEntity7 = NotificationModel().also {
                            it.packageName = "com.skype.raider"
                            it.setCapital("skype")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity7)
                        //LINE
                        val aEntity11 = NotificationModel().also {
                            it.packageName = "jp.naver.line.android"
                            it.setCapital("line")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity11)
                        //Messenger
                        val aEntity12 = NotificationModel().also {
                            it.packageName = "com.facebook.orca"
                            it.setCapital("messenger")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity12)
                        // lInkedIn
                        val aEntity13 = NotificationModel().also {
                            it.packageName = "com.linkedin.android"
                            it.setCapital("linkedin")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity13)
                        //Instagram(IG)
                        val aEntity14 = NotificationModel().also {
                            it.packageName = "com.instagram.android"
                            it.setCapital("instagram")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity14)
                        //Twitter
                        val aEntity15 = NotificationModel().also {
                            it.packageName = "com.twitter.android"
                            it.setCapital("twitter")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity15)
                        //Other
                        val aEntity16 = NotificationModel().also {
                            it.packageName = "com.other.android"
                            it.setCapital("other")
                            it.setNotificationSwitch(true)
                        }
                        copyToRealm(aEntity16)
                    }
                    // Reached only after writeBlocking returns. A failed write therefore leaves
                    // the flag true, and the seeding is tried again on the next start.
                    SpUtils.put(false, "add_notification")
                }
            } catch (e: Exception) {
                LogUtils.debug(e)
            }
        }

    }

    /**
     * lazy uses its default synchronized mode, so the repository is built exactly once. That
     * happens on the first read through googleFit, status, getHealthConnectManager or
     * AppContainer, even if threads race.
     */
    private val googleFitLazy = lazy {
        HealthConnectRepository()
    }

    val googleFit: HealthConnectRepository by googleFitLazy

    /** The Health Connect data, under the name the settings pages ask for it by. */
    fun getHealthConnectManager(): HealthConnectRepository = googleFit

    /** The Health Connect data, under the name the permission screen reads its status from. */
    val status: HealthConnectRepository
        get() = googleFit

    /** The store of the view models that live as long as the app (made on first use). */
    private val appViewModelStore by lazy { androidx.lifecycle.ViewModelStore() }

    /**
     * Returns the same store for the whole process, so view models kept in it outlive every
     * activity.
     */
    fun getAppViewModel(): androidx.lifecycle.ViewModelStore = appViewModelStore

    /**
     * Bound in onCreate with BIND_AUTO_CREATE. The binder is cast to BleBinder, so a binder of any
     * other type throws ClassCastException in the callback. On disconnect the service is told to
     * stop, but bleService keeps its old reference.
     */
    val bleServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            bleService = (service as BleBinder).service
            bleService?.startService()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            bleService?.stopService()
        }
    }

    /**
     * Runs before onCreate. First the base context is wrapped by AppContextHolder and attached,
     * then MultiDex is installed, then a CallbackDispatcher that holds the previous default
     * handler replaces the process's uncaught-exception handler. An exception skips the remaining
     * steps and is ignored.
     */
    override fun attachBaseContext(base: Context) {
        try {
            super.attachBaseContext(AppContextHolder.wrap(base))
            MultiDex.install(this)
            val origin = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(
                CallbackDispatcher().apply {
                    this.mUncaughtExceptionHandler = origin
                })
        } catch (e: Exception) {
            // 初始化失败时忽略
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Must come before anything reads AppHelper.instance, since that property's delegate takes
        // the application from this object.
        ktorLoggingConfig.b_3 = this
        // Set before the GMS, HMS and package checks below, which reach the application through
        // AppHelper.getContext().
        sContext = this
        processLifecycleManager = MyProcessLifecycleManager()
        // Observing the process rather than an activity means the manager sees the app as a whole
        // move between foreground and background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleManager)

        // True when the APK carries FLAG_DEBUGGABLE; any failure counts as a release build. The
        // value only feeds setReleaseMode below.
        val isDebug = try {
            val applicationInfo = applicationInfo
            applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: java.lang.Exception) {
            false
        }


        // 检查是否有 GMS 服务 (com.google.android.gms)
        val hasGms = try {
            // Play services report 0 (ConnectionResult.SUCCESS) when usable. Any other code, or an
            // exception when the check cannot run, leaves useGms false.
            val checkCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppHelper.getContext())
            val isAvailable = checkCode == 0
            LogUtils.debug("GlobalEnvSetting: GMS check result: $checkCode (0 means available)")
            isAvailable
        } catch (e: Exception) {
            LogUtils.debug("GlobalEnvSetting: GMS not available - ${e.message}")
            false
        }
        DeviceConfig.getInstance().useGms = hasGms


        // 检查是否有 HMS 服务
        val hasHms = try {
            // 使用反射调用 HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
            val getInstanceMethod = HuaweiApiAvailability::class.java.getMethod("getInstance")
            // getInstance is static, so it is invoked with a null receiver. A missing method or
            // any invocation error lands in the catch below and counts as unavailable.
            val availability = getInstanceMethod.invoke(null)

            val isAvailableMethod = HuaweiApiAvailability::class.java.getMethod(
                "isHuaweiMobileServicesAvailable",
                android.content.Context::class.java
            )
            val checkCode = isAvailableMethod.invoke(availability, AppHelper.getContext()) as Int
            val isAvailable = checkCode == 0
            LogUtils.debug("GlobalEnvSetting: HMS check result: $checkCode (0 means available)")
            // HMS不可用时，直接关闭HMS支持
            if (isAvailable) {
                val appName = UrlConfig.getAppPackage(AppHelper.getContext())

                // 仅指定的应用启用 HMS
                val isRabbitApp =
                    appName == "com.dradanor.orunningplus" || appName == "com.dradanor.tikkers" || appName == "com.dradanor.radleylondon" || appName == "com.dradanor.reflexactive"
                // HMS counts as usable only for the four package names listed. An available HMS on
                // any other edition still leaves useHms false.
                isRabbitApp
            } else {
                false
            }
        } catch (e: Exception) {
            LogUtils.debug("GlobalEnvSetting: HMS check failed - ${e.message}")
            false
        }
        DeviceConfig.getInstance().useHms = hasHms


        // 获取厂商信息
        val manufacturerStrFinal = Build.FINGERPRINT.uppercase(Locale.ROOT)

        // GMS 与 HMS 同时可用时，仅华为/荣耀设备使用 HMS
        if (DeviceConfig.getInstance().useGms && DeviceConfig.getInstance().useHms) {
            // When both are usable, the fingerprint decides: one containing HUAWEI or HONOR keeps
            // HMS, and any other device drops it and runs on GMS. Example: a device of another
            // brand with both services installed ends with useHms false and useGms true.
            DeviceConfig.getInstance().useHms =
                (manufacturerStrFinal.contains("HUAWEI") || manufacturerStrFinal.contains(
                    "HONOR"
                ))
        }

        var isHarmony = false
        try {
            // Any Throwable, such as the class being absent, leaves isHarmony false. The value is
            // only written to the log below.
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            isHarmony = "Harmony".equals(osBrand.toString(), ignoreCase = true)
        } catch (th: Throwable) {
        }

        LogUtils.debug(
            "GlobalEnvSetting: Using HMS: ${DeviceConfig.getInstance().useHms} " +
                    ", Using GMS: ${DeviceConfig.getInstance().useGms} " +
                    ", fingerprint: $manufacturerStrFinal" +
                    " , Version: ${android.os.Build.VERSION.RELEASE}" +
                    " os: " + isHarmony
        )

        // 根据 HMS 可用性选择服务管理器
        val currServerManager = if (DeviceConfig.getInstance().useHms) {
            // 基础环境支持HMS功能
            CacheStore.getInstance()
        } else {
            // 基础环境不支持HMS功能
            AppSettings.getInstance()
        }
        // CacheStore serves the HMS setup and AppSettings every other case. The choice is stored
        // first so that init, and then register, run on it; both are skipped through ?. if it
        // reads back null.
        DeviceConfig.getInstance().currServerManager = currServerManager
        LogUtils.debug("getManager  currServerManager  $currServerManager")


        DeviceConfig.getInstance().currServerManager?.init(this@OSportApplication, false)

        DeviceConfig.getInstance().setServerEnabled(true)
        DeviceConfig.getInstance().setReleaseMode(!isDebug)
        DeviceConfig.getInstance().currServerManager?.register(applicationContext)
        // Realm.init must run before any RealmConfiguration is built or opened.
        Realm.init(this)
        val configBuilder = RealmConfiguration.Builder()
        // The ASCII string, padded with '0' to 64 characters, encodes to 64 bytes in UTF-8. The
        // same key must be used on every start, or the existing file cannot be opened.
        val key =
            "REALM_ENCRYPTION_KEY".padEnd(64, '0').toByteArray(Charsets.UTF_8) // 长度必须为 64

        configBuilder.encryptionKey(key)
        configBuilder.name("oplayer.realm")
        // A file written with a lower schema version is upgraded by RealmMigrate when it is
        // opened.
        configBuilder.schemaVersion(42)
        // Realm Java rejects write transactions on the main thread unless this is set.
        configBuilder.allowWritesOnUiThread(true)
        configBuilder.migration(RealmMigrate())
        val realmConfig = configBuilder.build()

        try {
            // Opening and closing once applies the migration and surfaces file or key errors here
            // at startup, not at the first screen that opens the database.
            Realm.setDefaultConfiguration(realmConfig)
            Realm.getInstance(realmConfig).close()
            LogUtils.info("RealmError正常")
        } catch (e: RealmFileException) {
            LogUtils.error("RealmError异常", "Failed to open Realm database" + e)
            try {
                Realm.deleteRealm(realmConfig)
                LogUtils.error("RealmError", "已删除旧数据库文件")
            } catch (e: Exception) {
                LogUtils.error("RealmError", "删除 Realm 文件失败: " + e)
            }
            try {
                Realm.getInstance(realmConfig).close()
                LogUtils.error("RealmError", "新的 Realm 实例已创建")
            } catch (e: Exception) {
                LogUtils.error("RealmError", "重新初始化 Realm 失败，跳过数据库功能: " + e)
            }
        } catch (e: IllegalStateException) {
            LogUtils.error("RealmError异常", "Failed to open Realm database" + e)
            try {
                Realm.deleteRealm(realmConfig)
            } catch (e2: Exception) {
                LogUtils.error("RealmError异常", "Failed to open Realm database: " + e)
            }
            try {
                Realm.getInstance(realmConfig).close()
                LogUtils.error("RealmError", "新的 Realm 实例已创建")
            } catch (e: Exception) {
                LogUtils.error("RealmError", "重新初始化 Realm 数据库失败: " + e)
            }
        } catch (e: Exception) {
            LogUtils.error("RealmError异常", "Failed to open Realm database: " + e)
            try {
                Realm.deleteRealm(realmConfig)
                LogUtils.error("RealmError", "已删除旧数据库文件")
            } catch (e: Exception) {
                LogUtils.error("RealmError", "删除 Realm 文件失败: " + e)
            }
            try {
                Realm.getInstance(realmConfig).close()
                LogUtils.error("RealmError", "新的 Realm 实例已创建")
            } catch (e: Exception) {
                LogUtils.error("RealmError", "重新初始化 Realm 数据库失败: " + e)
            }
        }

       try {
           // RealmInitTask runs to completion on the main thread before the data setup below. If
           // it throws, the error is logged and startup goes on.
           runBlocking(block = RealmInitTask(2, null))
       }catch (e:Exception){
           LogUtils.error("RealmError", "后台初始化 Realm 失败: $e")
       }

        try {
            // The block is skipped when Realm.init has not run. The when takes the first branch
            // that matches, so the order of its branches decides the outcome.
            if (Realm.getApplicationContext() != null) {
                when {
                    // Checked first, so this edition with night mode off never reaches the
                    // first-launch branch. On every start it sets seek_wiser to 2, converts the
                    // user's energy unit inside one transaction when a UserModel exists, then
                    // applies the default settings.
                    packageName == "com.dradanor.avonsmart" && !SpUtils.getBoolean(
                        "IS_NIGHT",
                        false
                    ) -> {
                        RealmHolder.db.writeBlocking {
                            AppConfig.seek_wiser = 2
                            val userModelPut = query(UserModel::class).first().find()
                            if (userModelPut == null) {
                                LogUtils.debug("数据为空")
                            } else {
                                AppConfig.changeUserEnergyUnit(AppConfig.energy_unit)
                            }
                        }
                        UrlConfig.initDefaultSettings()
                    }
                    // A first launch, or a database migration still pending, reloads the seek and
                    // energy settings. Example: IS_FIRST false with is_database_migration true
                    // migrates the old data. IS_FIRST true initializes default data and settings,
                    // whatever the migration flag says.
                    SpUtils.getBoolean("IS_FIRST", true) || SpUtils.getBoolean("is_database_migration", true) -> {
                        RealmHolder.db.writeBlocking {
                            AppConfig.loadSeekWiser()
                            AppConfig.loadEnergyUnit()
                        }
                        if (SpUtils.getBoolean("is_database_migration", true) && !SpUtils.getBoolean("IS_FIRST", true)) {
                            UrlConfig.migrateOldData()
                        } else {
                            UrlConfig.initDefaultData()
                            UrlConfig.initDefaultSettings()
                        }
                    }
                    else -> {
                        // On other starts, a stored THEME of 2 is reset to 0, but only for the two
                        // editions named.
                        if (SpUtils.getInt("THEME", 0) == 2) {
                            val appName = UrlConfig.getAppPackage(AppHelper.getContext())
                            if (appName == "com.dradanor.silvercrestwatch" || appName == "com.dradanor.gojiactive") {
                                SpUtils.put(0, "THEME")
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The bind is asynchronous: bleService is filled in later by bleServiceConnection, and
        // BIND_AUTO_CREATE creates the service if it is not running.
        val intent = Intent(this, BleService::class.java)
        bindService(intent, bleServiceConnection, Context.BIND_AUTO_CREATE)
        // Blocks the main thread until the theme job returns, then sets night mode from IS_NIGHT
        // before any activity is created.
        AppHelper.initTheme()
        // Called after the Realm setup above, since it returns at once while Realm.init has not
        // run.
        initNotificationConfig()

        KCTBluetoothManager.getInstance().let {
            it.init(this@OSportApplication)
        }

        // The connection is a process-wide singleton. Its FundoBleService and CommandWriter are
        // created only the first time, while initialize() is called on every start; a false result
        // is only logged.
        val bluetoothConnection = BluetoothConnection.getInstance()
        if (bluetoothConnection.bleService == null) {
            bluetoothConnection.bleService = FundoBleService(this)
            Log.d("[FundoBluetoothManager]", "init Nordwell Bluetooth ")
            val fundoBleService = bluetoothConnection.bleService!!
            bluetoothConnection.commandWriter = CommandWriter(fundoBleService)
        }
        if (!bluetoothConnection.bleService!!.initialize()) {
            Log.e("[FundoBluetoothManager]", "Local Bluetooth adapter initialize fail.")
        }

        // Same pattern for the second connector. On first creation an f4_2 is built with a new
        // LinkedList and given the connector. It is also set as both the connector's
        // connectionHelper and the manager's commandQueue, so the two share one object.
        val deviceManager = BluetoothDeviceManager.getInstance()
        if (deviceManager.bleClient == null) {
            deviceManager.bleClient = BluetoothConnector(this)
            Log.d("[FundoBluetoothManager]", "init Nordwell Bluetooth ")
            val leClient = deviceManager.bleClient!!
            val queue = f4_2()
            queue.b_3 = null
            queue.a = true
            queue.c = LinkedList<Any>()
            queue.b_3 = leClient
            leClient.connectionHelper = queue
            deviceManager.commandQueue = queue
        }
        if (!deviceManager.bleClient!!.initialize()) {
            Log.e("[FundoBluetoothManager]", "Local Bluetooth adapter initialize fail.")
        }

        // The watch manager reuses the single GattManager instance and gives it the application
        // context rather than an activity.
        val watchManager = BleWatchManager.getInstance()
        watchManager.bleManager = GattManager.instance
        BluetoothAdapter.getDefaultAdapter()
        watchManager.bleManager.context = this
        VPOperateManager.getInstance().init(this@OSportApplication)

        //rxAndroid做logConfig，查看log
        RxBleClient.updateLogOptions(
            LogOptions.Builder()
                .setShouldLogAttributeValues(false)
                .setShouldLogScannedPeripherals(false)
                .setMacAddressLogSetting(Int.MAX_VALUE)
                .setUuidsLogSetting(Int.MAX_VALUE)
                .setLogLevel(4)
                .build()
        )
        bleClientManager

        // RxJavaPlugins.setErrorHandler receives errors that no subscriber can take; without a
        // handler, RxJava passes them to the thread's uncaught-exception handler.
        // IgnoredErrorHandler is given these four exception classes. It is installed before
        // bleClientManager.init(), so errors from that call reach it.
        val exceptionList = HashSet<Class<*>>()
        exceptionList.addAll(
            listOf(
                BleException::class.java,
                FcException::class.java,
                TimeoutException::class.java,
                InterruptedException::class.java
            )
        )
        RxJavaPlugins.setErrorHandler(IgnoredErrorHandler(exceptionList))
        bleClientManager.init()
        // runCatching swallows any Throwable from this SDK's init, so a failure leaves no log and
        // startup continues.
        runCatching {
            Manridy.init(this)
        }
        DeviceConfig.getInstance().initServices()
        DeviceConfig.getInstance().initPushService()

        // The setting is a colon-separated list of enabled listener components, and null when
        // there are none. The substring test means any entry containing the app package re-enables
        // NotificationReceiverService, with DONT_KILL_APP so the running process is kept.
        val flat = Settings.Secure.getString(
            this.contentResolver,
            "enabled_notification_listeners"
        )
        if (flat != null && flat.contains(IntentExtras.APP_PACKAGE)) {
            val componentName = ComponentName(this, NotificationReceiverService::class.java)
            packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            Log.i("TAG", "NotificationReceiverService enabled")
        }

        try {
            val migrator = RealmMigrator()

            // Runs only on a start after the first and while is_realm_kotlin_sync is still false.
            // ClockFaceTask runs as one blocking write on the migrator's realm, and any exception
            // is logged so startup continues.
            if (!SpUtils.getBoolean("IS_FIRST", true)&&! SpUtils.getBoolean(
                    "is_realm_kotlin_sync",
                    false
                )
            ){
                val task = ClockFaceTask(migrator)
                migrator.realm.writeBlocking(task)
            }

        } catch (e: Exception) {
            LogUtils.debug(e)
        }


        // 使用 WorkManager 调度数据库操作
        WorkManager.getInstance(this)
            .enqueueUniqueWork(
                "UniqueDatabaseWork",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<DatabaseWorker>()
                    .addTag("db_work")
                    .build()
            )

        // 清理旧的工作
        WorkManager.getInstance(this)
            .pruneWork()

    }

}
