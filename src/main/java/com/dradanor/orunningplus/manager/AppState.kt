package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.base.DeviceOperationView
import com.dradanor.orunningplus.utils.SpUtils

/**
 * The app's stored state as the screens read it: the bound watch's record, the user's record and
 * the menstrual settings, each read from the database ([DeviceManager]) at call time and created
 * there when missing. ServiceLocator hands it out as the instance, the sync manager and the device
 * info; callers reach the same records under several names.
 */
object AppState {

    @get:JvmName("instanceOf")
    val instance: AppState
        get() = this

    @JvmStatic
    fun getInstance(): AppState = this

    // ---- the bound watch ----

    /** The bound watch's record, an unsaved empty one when the database gives none. */
    val deviceInfo: DeviceInfoModel
        get() = DeviceManager.instance.loadDeviceInfo() ?: DeviceInfoModel()

    @JvmStatic
    @JvmName("deviceInfoOf")
    fun getDeviceInfo(): DeviceInfoModel = deviceInfo

    val currentDeviceInfo: DeviceInfoModel
        get() = deviceInfo

    val currentDevice: DeviceInfoModel
        get() = deviceInfo

    @JvmName("currentDeviceOf")
    fun currentDevice(): DeviceInfoModel = deviceInfo

    @JvmName("currentDeviceRecord")
    fun getCurrentDevice(): DeviceInfoModel = deviceInfo

    fun getDevice(): DeviceInfoModel = deviceInfo

    fun current(): DeviceInfoModel = deviceInfo

    /** The bound watch's address, "" before one is bound. */
    @get:JvmName("macAddressValue")
    val macAddress: String
        get() = deviceInfo.bleAddress ?: ""

    fun getMacAddress(): String = macAddress

    fun getTargetMac(): String = macAddress

    /** The bound watch's record, which holds its last reported battery. */
    fun getBatteryInfo(): DeviceInfoModel = deviceInfo

    fun getDeviceName(): String = deviceInfo.deviceName ?: ""

    fun connectedName(): String = getDeviceName()

    /** The bound watch's type ("DEVICE_CRP", "DEVICE_YC"...), "" before one is bound. */
    @JvmStatic
    fun deviceType(): String = deviceInfo.deviceType ?: ""

    /**
     * The bound watch's management record (its features), an unsaved empty one when none: read only,
     * so that a read with no watch bound yet stores no blank record.
     */
    fun getDeviceManageInfo(): DeviceInfoManageModel =
        data.RealmHolder.db.query(DeviceInfoManageModel::class, "bleAddress == \$0", deviceInfo.bleAddress).first().find() ?: DeviceInfoManageModel()

    // ---- the user ----

    val user: UserInfoModel
        get() = DeviceManager.loadUserInfo() ?: UserInfoModel()

    val currentUser: UserInfoModel
        get() = user

    @JvmName("currentUserOf")
    fun getCurrentUser(): UserInfoModel = user

    fun getUserInfo(): UserInfoModel = user

    /** The user's record under the name the health indicator screen reads. */
    @get:JvmName("userInfoValue")
    val userInfo: UserInfoModel
        get() = user

    @JvmStatic
    fun getCurrentUserInfo(): UserInfoModel = user

    /** The user's goals (steps, distance, calories, sleep) are kept on the user's record. */
    @JvmStatic
    fun getGoalSetting(): UserGoals = UserGoals(user)

    /** Saves the user's record and sends it to the watch; with [isPublish] false it stays local. */
    fun saveUser(userInfo: UserInfoModel, isPublish: Boolean) {
        DeviceManager.instance.updateUserInfo(userInfo, isPublish)
    }

    fun saveUserInfo(userInfo: UserInfoModel, isPublish: Boolean) = saveUser(userInfo, isPublish)

    fun syncUserInfo(userInfo: UserInfoModel, isPublish: Boolean) = saveUser(userInfo, isPublish)

    /** A null record (the caller's write failed) sends the stored one. */
    fun updateUserInfo(userInfo: UserInfoModel?, isSyncOnlyUserInfo: Boolean) = saveUser(userInfo ?: user, isSyncOnlyUserInfo)

    /** The user's weight in the unit set (SpUtils "CURR_UNIT": 0 kg, 1 lb). */
    fun getCurrentWeight(): Float =
        if (SpUtils.getInt("CURR_UNIT", 0) == 1) user.weight * 2.2046226f else user.weight

    /** "metric" or "imperial", as the user set it (SpUtils "CURR_UNIT": 0 metric, 1 imperial). */
    fun getUnitSystem(): String = if (SpUtils.getInt("CURR_UNIT", 0) == 1) "imperial" else "metric"

    /** The weight unit the user set (SpUtils "CURR_UNIT_WEIGHT", 0 kg by default). */
    fun getWeightUnit(): Int = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    // ---- the menstrual settings ----

    val config: MenstruationModel
        get() = DeviceManager.instance.loadMenstruation() ?: MenstruationModel()

    @JvmName("configOf")
    fun getConfig(): MenstruationModel = config

    fun getMenstruation(): MenstruationModel = config

    /** The menstrual settings' dates and lengths as the calendar reads them. */
    fun menstrualInfo(): MenstrualInfo = MenstrualInfo(config)

    class MenstrualInfo(val model: MenstruationModel) {
        /** The last period's first day, in seconds. */
        fun firstMenstrualTime(): Long = model.lastTimeMenstruation

        /** The days a period lasts. */
        fun periodTime(): Int = model.menstrualDays

        /** The last period's first day before the pregnancy, in seconds. */
        fun pregnancyTime(): Long = model.pregnancyLastTimeMenstruation
    }

    val deviceConfig: AppState
        get() = this

    // ---- the connection and the data ----

    fun connSvc(): DeviceManager2 = DeviceManager2.instance

    fun getStatus(): String = DeviceManager2.instance.connectState

    /** True while the watch's data is being read. */
    fun isSyncing(): Boolean = DeviceManager2.instance.isBusy

    /** The vendor manager of the bound watch. */
    @JvmStatic
    fun getSpecialManager(): DeviceOperationView? = DeviceManager2.instance.deviceOperation

    fun getDataSource(): HealthDataStore = ServiceLocator.healthDataStore

    fun getHealthRepository(): HealthDataStore = ServiceLocator.healthDataStore

    fun getRecordRepository(): HealthDataStore = ServiceLocator.healthDataStore

    /** Asks the watch for today's data again. */
    fun refresh() {
        DeviceManager2.instance.refresh()
    }

    fun update() = refresh()

    fun start() = refresh()

    fun loadRecords() = refresh()

    /** Turns the watch's quick replies on or off (SpUtils "quick_reply_switch"). */
    fun setQuickReplySwitch(isChecked: Boolean) {
        SpUtils.putBoolean(isChecked, "quick_reply_switch")
    }

    @JvmStatic
    @JvmName("syncManagerOf")
    fun getSyncManager(): AppState = this

    val deviceManager: AppState
        get() = this

    fun getDeviceProvider(): AppState = this

    fun getDeviceCommon(): AppState = this

    fun getDataManager(): AppState = this

    fun getCurrent(): AppState = this

    /** The bound watch's record under the names further screens read it by; its battery is in it. */
    @get:JvmName("deviceRecord")
    val device: DeviceInfoModel
        get() = deviceInfo

    fun getDeviceInfoModel(): DeviceInfoModel = deviceInfo

    fun getDeviceState(): DeviceInfoModel = deviceInfo

    /** Saves the user's profile (and sends it to the watch unless isSyncOnlyUserInfo). */
    fun updateUser(userInfo: UserInfoModel, isSyncOnlyUserInfo: Boolean) = saveUser(userInfo, isSyncOnlyUserInfo)

    /** The data sync, as the today detail page reaches it. */
    fun getDataSync(): AppState = this

    /** Gets the data sync ready: asks the watch for today's data. */
    fun prepare() = refresh()

    /** The bound watch's address. */
    fun getMac(): String = macAddress

    /** The signed-in account's user, under the name the limit day page reads it by. */
    fun getAccount(): UserInfoModel = getCurrentUser()
}
