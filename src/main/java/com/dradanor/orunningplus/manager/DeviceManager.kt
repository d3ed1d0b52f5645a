package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.base.DeviceOperationView
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTask
import com.dradanor.orunningplus.utils.Logger
import data.RealmHolder
import kotlinx.coroutines.Dispatchers
import app.utils.ModelUtil as ModelCheck
import weather.WeatherRepository

/**
 * 读取本地保存的设备、用户和月经信息，数据库中没有时通过写事务创建。
 */
class DeviceManager {
    /**
     * Coroutines launched on this scope run on the IO dispatcher.
     */
    val scope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO + kotlinx.coroutines.SupervisorJob())

    var deviceInfo: DeviceInfoModel? = null

    /**
     * 读取设备信息并缓存到 [deviceInfo]，没有时通过写事务创建
     */
    @Synchronized
    fun loadDeviceInfo(): DeviceInfoModel? {
        var DeviceInfoModel = RealmHolder.db.I(DeviceInfoModel::class, "TRUEPREDICATE").b().firstOrNull() as DeviceInfoModel?
        deviceInfo = DeviceInfoModel
        // deviceInfo is assigned before this fallback, so a record created here is returned but
        // not cached. deviceInfo stays null until a later call finds the record.
        if (DeviceInfoModel == null) {
            DeviceInfoModel = RealmHolder.db.K(ClockFaceTask(25)) as DeviceInfoModel?
        }
        return DeviceInfoModel
    }

    /**
     * 读取当前设备地址对应的设备管理信息，没有时通过写事务创建
     */
    fun loadDeviceInfoManage(): DeviceInfoManageModel? {
        val device = deviceInfo
        // A cached device that fails ModelCheck.isValid skips the address lookup. With no cached
        // device, the lookup still runs, using a null address.
        if (device != null && !ModelCheck.isValid(device)) {
            return RealmHolder.db.K(ClockFaceTask(23)) as DeviceInfoManageModel?
        }
        val db = RealmHolder.db
        // The lookup uses the cached device's bleAddress, so loadDeviceInfo must run first for it
        // to match.
        var InfoManageModel = com.valbelia.bluetooth.conn.g.h(
            arrayOf<Any?>(deviceInfo?.bleAddress),
            1,
            db,
            DeviceInfoManageModel::class,
            "bleAddress == \$0"
        ) as DeviceInfoManageModel?
        if (InfoManageModel == null) {
            InfoManageModel = RealmHolder.db.K(ClockFaceTask(24)) as DeviceInfoManageModel?
        }
        return InfoManageModel
    }

    /**
     * 读取月经信息，没有时通过写事务创建
     */
    fun loadMenstruation(): MenstruationModel? {
        var model = RealmHolder.db.I(MenstruationModel::class, "TRUEPREDICATE").b().firstOrNull() as MenstruationModel?
        if (model == null) {
            model = RealmHolder.db.K(ClockFaceTask(21)) as MenstruationModel?
        }
        return model
    }

    /**
     * 在协程中处理用户信息，启动失败时忽略异常
     */
    fun updateUserInfo(userinfo: UserInfoModel, isPulish: Boolean) {
        // Exceptions thrown while launching are discarded. The task itself runs on scope.
        runCatching {
            kotlinx.coroutines.c0_2.t(scope, null, null, UserInfoUpdateTask(isPulish, null), 3)
        }
    }

    /**
     * 记录日志后把本地的月经信息交给设备操作视图保存
     */
    fun saveMenstruation(menstruationBean: MenstruationModel) {
        Logger.log("保存用户月经信息   $menstruationBean")
        // !! throws NullPointerException if both the query and the creating write return null.
        val model = loadMenstruation()!!
        // Nothing is saved while no deviceOperationView is set.
        ConnectionStatus.instance.deviceOperationView?.saveMenstruation(model)
    }

    /** The vendor manager of the bound watch. */
    val currentManager: Any?
        get() = DeviceManager2.instance.deviceOperation

    val operationView: DeviceOperationView?
        get() = DeviceManager2.instance.deviceOperation

    /** The bound watch's stored record, an unsaved empty one when the database gives none. */
    @JvmName("deviceInfoOf")
    fun getDeviceInfo(): DeviceInfoModel = AppState.getDeviceInfo()

    fun getDevice(): DeviceInfoModel = getDeviceInfo()

    fun getLatestDevice(): DeviceInfoModel = getDeviceInfo()


    @JvmName("connectedDeviceOf")
    fun getConnectedDevice(): DeviceInfoModel = getDeviceInfo()

    val connectedDevice: DeviceInfoModel
        get() = getDeviceInfo()

    /** The bound watch as the home screen reads it. */
    fun device(): BoundDevice = BoundDevice(getDeviceInfo())

    class BoundDevice(val model: DeviceInfoModel) {
        fun deviceType(): String = model.deviceType ?: ""

        fun macAddress(): String = model.bleAddress ?: ""
    }

    /** The bound watch's type ("DEVICE_CRP", "DEVICE_YC"...), "" before one is bound. */
    fun getDeviceType(): String = getDeviceInfo().deviceType ?: ""

    fun getCurrConnectType(): String = getDeviceType()

    fun isDeviceType(type: String): Boolean = getDeviceType() == type

    fun getBleMac(): String = getDeviceInfo().bleAddress ?: ""

    fun isConnected(): Boolean = DeviceManager2.instance.isConnected

    fun isDeviceConnected(): Boolean = isConnected()

    val isConnect: Boolean
        get() = isConnected()

    /** Reads the stored watch record again (the management record is read where used: loading it stores a blank one). */
    fun load() {
        loadDeviceInfo()
    }

    // ---- the user and the goals, kept on the user's record ----

    fun currentUser(): UserInfoModel = AppState.getCurrentUser()

    fun getCurrentUser(): UserInfoModel = currentUser()

    val userInfo: UserInfoModel
        get() = currentUser()

    fun getUserSetting(): UserGoals = UserGoals(currentUser())

    fun getUserConfig(): UserGoals = UserGoals(currentUser())

    /** The charts' default maxima (the user's goals). */
    fun getDeviceDefParameter(): UserGoals = getUserConfig()

    fun getDistanceGoal(): Float = currentUser().goalDistance

    fun getSleepGoal(): Int = currentUser().sleepGoal

    fun getRegularSleepMinutes(): Int = getSleepGoal()

    fun getMenstruationModel(): MenstruationModel = AppState.getConfig()

    /** The menstrual settings as the home screen reads them. */
    fun menstrualSettings(): MenstrualSettings = MenstrualSettings(getMenstruationModel())

    class MenstrualSettings(val model: MenstruationModel) {
        /** The last period's first day, in seconds. */
        fun lastPeriodStart(): Long = model.lastTimeMenstruation

        fun cycleLength(): Int = model.cycleDays

        fun periodLength(): Int = model.menstrualDays
    }

    fun getSyncManager(): AppState = AppState

    // ---- what goes to the watch ----

    /** Writes the bytes to the watch ([DeviceManager2.sendBytes]). */
    fun sendBytes(bytes: ByteArray) {
        DeviceManager2.instance.sendBytes(bytes)
    }

    fun send(bytes: ByteArray) = sendBytes(bytes)

    fun sendData(bytes: ByteArray) = sendBytes(bytes)

    fun sendCommand(bytes: ByteArray) = sendBytes(bytes)

    /** Sends the sport state and its value to the watch. */
    fun sendSportState(state: Int, value: Int) {
        DeviceManager2.instance.sendCommand(state, value)
    }

    fun changeSportState(state: Int, type: Int) {
        DeviceManager2.instance.startSport(state, type)
    }

    fun uploadSportAppStatus(state: Int, type: Int) = changeSportState(state, type)

    /** The hour and minute the watch shows the daily quote at (0, 0: off). */
    var dailyDisplayHour = 0
    var dailyDisplayMinute = 0

    fun setDailyDisplayTime(hour: Int, minute: Int) {
        dailyDisplayHour = hour
        dailyDisplayMinute = minute
    }

    /** The quick replies last given for the watch. */
    var quickReplies: List<Any?> = emptyList()

    fun sendQuickReplies(list: List<Any?>) {
        quickReplies = list
    }

    fun sendWhatsAppQuickReplies(list: List<Any?>) = sendQuickReplies(list)

    fun syncQuickReplyList(list: List<Any?>) = sendQuickReplies(list)

    /** The dial file last handed to the watch (its path), "" before any. */
    var lastDialFile = ""

    /**
     * Hands a dial file to the watch: the push starts ("DIAL_SEND_START"); a CRP, Fundo or Evmero
     * watch takes it through its family's transfer, whose listener reports the rest; other families
     * get it through syncFile.
     */
    fun sendDialFile(path: String) {
        lastDialFile = path
        org.greenrobot.eventbus.EventBus.getDefault().post(event.EventMessage("DIAL_SEND_START", path))
        when (val manager = DeviceManager2.instance.deviceOperation) {
            is CrpWatchManager -> manager.sendWatchFace(path)
            is ConnectionListenerHolder -> manager.pushClockDial(path)
            is EvmeroManager -> EvmeroManager.sendFile(manager, java.io.File(path))
            else -> DeviceManager2.instance.syncFile(path)
        }
    }

    /** The home page ends with its card manager row once a watch is bound. */
    fun hasExtraCard(): Boolean = getDeviceInfo().isBind

    /** The bits of the apps whose notifications the watch shows, as last given. */
    var notificationSwitch = 0L

    fun sendNotificationSwitch(word: Long) {
        notificationSwitch = word
    }

    /** The bound watch's address, record and type under the names further screens read them by. */
    @get:JvmName("bleMacValue")
    val bleMac: String
        get() = getBleMac()

    @get:JvmName("currentDeviceRecord")
    val currentDevice: DeviceInfoModel
        get() = getDeviceInfo()

    @get:JvmName("deviceTypeValue")
    val deviceType: String
        get() = getDeviceType()

    fun getBoundDevice(): DeviceInfoModel = getDeviceInfo()

    /** Drops the watch's connection. */
    fun disConnectBle() = DeviceManager2.instance.disconnect()

    /** The pairing password last entered in the password dialog. No first-commit code shows how
     *  the watch is given it, so it is kept here. */
    var pairPassword: String? = null

    fun sendPassword(password: String) {
        pairPassword = password
    }

    fun getDeviceName(): String = getDeviceInfo().deviceName ?: ""

    /** The watch whose data is being synced. */
    val syncDataState: DeviceInfoModel
        get() = getDeviceInfo()

    /** The day the pages show and ask the watch for. */
    fun setSelectDate(date: java.util.Date) = DeviceManager2.instance.setQueryDate(date)

    /** The bound watch's record (its type, battery...). */
    fun getCurrentDevice(): DeviceInfoModel = AppState.getCurrentDevice()

    /** The signed-in user's record (goals, profile). */
    @JvmName("userInfoOf")
    fun getUserInfo(): UserInfoModel = AppState.getCurrentUser()

    /**
     * The watch asked for the weather: today's stored weather goes to it (the way the home
     * screen's sync sends it); with none stored nothing is sent.
     */
    fun syncWeather() {
        WeatherRepository().syncWeather(false, { data ->
            operationView?.SendWeather2Device(data.cityName, data.currTemp, data.minTemp, data.maxTemp, data.weatherCode, null)
        }, {})
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: DeviceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceManager()
        }

        @JvmStatic
        fun performWrite() {
            RealmHolder.db.K(ClockFaceTask(22))
        }

        /**
         * 读取用户信息。
         * 如果数据库中不存在用户数据，会通过写事务创建并返回。
         */
        @JvmStatic
        fun loadUserInfo(): UserInfoModel? {
            var model = RealmHolder.db.I(UserInfoModel::class, "TRUEPREDICATE").b().firstOrNull() as UserInfoModel?

            // 数据库中没有用户记录时，在写事务中创建
            if (model == null) {
                model = RealmHolder.db.K(ClockFaceTask(26)) as UserInfoModel?
            }
            return model
        }

        @JvmStatic
        fun getInstance(): DeviceManager = instance

        /** What sends the app's commands to the bound watch. */
        @JvmStatic
        fun getCmdType(): DeviceManager2 = DeviceManager2.instance

        @JvmStatic
        fun getCurrentUserId(): String = AppState.getCurrentUser().getUserId() ?: ""

        @JvmStatic
        fun get(): DeviceManager = instance

        /** The connection to the bound watch. */
        @JvmStatic
        fun getUserManager(): DeviceManager2 = DeviceManager2.instance

        @get:JvmName("userManagerOf")
        val userManager: DeviceManager2
            get() = DeviceManager2.instance

        @JvmStatic
        fun getConnection(): DeviceManager2 = DeviceManager2.instance

        fun getSyncManager(): AppState = AppState

        fun getUserInfo(): UserInfoModel = AppState.getCurrentUser()

        @JvmStatic
        fun getCurrentDevice(): UserInfoModel = AppState.getCurrentUser()

        /** The user's goals, kept on the user's record. */
        val goal: UserGoals
            get() = UserGoals(AppState.getCurrentUser())

        @JvmStatic
        fun getDeviceHolder(): DeviceManager = instance

        fun isDeviceType(type: String): Boolean = instance.isDeviceType(type)

        @JvmStatic
        fun matchesCurrentValue(type: String): Boolean = isDeviceType(type)

        /** The bound watch's features. */
        @JvmStatic
        fun features(): DeviceManager = instance

        /** Starts the vendor manager's listening again (after a firmware update). */
        @JvmStatic
        fun restart(manager: DeviceOperationView?) {
            manager?.unregisterListener()
            manager?.registerListener()
        }

        /** Drops the connection and forgets the device being connected. */
        @JvmStatic
        fun reset() {
            DeviceManager2.instance.reset()
        }

        /** The current user's profile. */
        @JvmStatic
        fun userInfo(): UserInfoModel = AppState.getCurrentUser()

        /** The watch's connection state ("CONNECTION_SUCCESS"...). */
        @JvmStatic
        val connectionState: String
            get() = DeviceManager2.instance.connectState
    }

    /** The bound watch's manager (operationView) under the name the weather sender reads it by. */
    val blueToothManager: DeviceOperationView?
        get() = operationView

    /** Commands waiting to go to the watch; a command that must not wait behind them clears it first. */
    val commandQueue: MutableList<ByteArray> = java.util.Collections.synchronizedList(ArrayList())
}
