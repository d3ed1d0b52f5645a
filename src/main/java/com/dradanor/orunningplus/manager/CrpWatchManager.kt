package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPContactConfigInfo
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo
import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import app.multi.MultiTaskHolder
import com.caltenex.ble.CRPBleClient
import com.dradanor.orunningplus.function.sharing.ServiceFactory

/**
 * The CRP watch's manager (also named WatchFaceManager): it holds the CRP SDK's connection to the watch, null while none is up.
 */
class CrpWatchManager : FamilyDeviceManager() {

    /** The CRP SDK's client, through which the watch is connected. */
    private val client: CRPBleClient by lazy { ServiceFactory(4).invoke() as CRPBleClient }

    override fun connDevice(address: String, name: String?) {
        connection = client.connect(address)
        // The watch measures heart rates all day: the today page shows its heart card.
        com.dradanor.orunningplus.utils.SpUtils.put(true, "device_support_hr")
        onLink(true)
    }

    override fun isConnected(): Boolean = linkUp && connection != null

    /** The watch's steps, heart rate, battery, find-phone key and GPS tracks reach the app's listeners. */
    override fun registerListener() {
        connection?.apply {
            setStepChangeListener(CrpStepCallbackListener(this@CrpWatchManager))
            setHeartRateChangeListener(WatchCallbackHandler(this@CrpWatchManager))
            setDeviceBatteryListener(CrpWatchFaceCallback(this@CrpWatchManager))
            setFindPhoneListener(DeviceEventDispatcher(12))
            setGpsChangeListener(GpsPathListener(this@CrpWatchManager))
        }
    }

    override fun unregisterListener() {
        connection?.apply {
            setStepChangeListener(null)
            setHeartRateChangeListener(null)
            setDeviceBatteryListener(null)
            setFindPhoneListener(null)
            setGpsChangeListener(null)
        }
    }

    /** Asks the watch for today's steps and heart rates, and its battery. */
    override fun todayQuery(date: java.util.Date) {
        connection?.syncStep()
        connection?.queryToday24HourHeartRate()
        queryPower()
    }

    override fun queryPower() {
        connection?.queryDeviceBattery()
    }

    /** Each clock goes to the watch as its world clock info (ApiRequestContinuation, world clock mode). */
    override fun syncWorldClock(clocks: List<com.dradanor.db.model.WorldClockModel>) {
        val count = kotlin.jvm.internal.Ref.IntRef()
        for (clock in clocks) {
            val entry = kotlin.jvm.internal.Ref.ObjectRef<devicedata.WorldClockEntry>()
            entry.element = devicedata.WorldClockEntry()
            count.element++
            com.dradanor.orunningplus.function.trajectory.ApiRequestContinuation(clock, entry, clocks, count, this).invoke(null)
        }
    }

    @JvmField
    var connection: CRPBleConnection? = null

    val bleConnection: CRPBleConnection?
        get() = connection

    val bleConn: CRPBleConnection?
        get() = connection

    val crpBleConnection: CRPBleConnection?
        get() = connection

    /** The sport type the watch starts next. */
    @JvmField
    var sportMode = 0

    fun setSportMode(type: Int) {
        sportMode = type
    }

    /** Drops the CRP connection. */
    override fun disConnectBle() {
        unregisterListener()
        connection = null
        super.disConnectBle()
    }

    /** The face size the watch reported and the size of its previews (240x240 and 160x160 until it has). */
    var deviceDialWidth = 240
    var deviceDialHigh = 240
    var dialPreviewWidth = 160
    var dialPreviewHigh = 160

    /** The watch's contact config (how many contacts, the avatar size), null until it reported it. */
    var contactConfig2: CRPContactConfigInfo? = null

    /** What the watch reported for its watch faces: the face types it takes, the store version
     *  and page count, its free storage, and the Jieli face API version and feature flags. */
    var supportList: List<Int> = ArrayList()
    var versionNumber = ""
    var maxPageIndex = 0
    var availableSize = 0
    var apiVersion = 0
    var feature = 0

    /** The store's watch faces collected page by page. */
    val watchFaceList: MutableList<CRPWatchFaceStoreInfo.WatchFaceBean> = ArrayList()

    /** The timer that posts the collected faces once the last page came in. */
    val itemAnimator: app.multi.MultiTaskHolder? = app.multi.MultiTaskHolder(7)

    /** The watch's state its callbacks keep: the heart rate being measured, whether a firmware
     *  update or a 24-hour heart rate measure runs, the photo chosen for a photo face and whether
     *  it went out, and the start of the last workout saved (a repeat is skipped). */
    var measuringHeartRate = 0
    var isFirmwareUpdating = false
    var isHeartRateMeasuring = false
    var watchFacePath: String? = null
    var isPhotoWatchFaceReady = false
    var lastMovementStartTime = 0L

    /** A workout on the watch: its state (2 paused: the counters hold), whether one runs, the
     *  steps and calories at its start (0 until the first reading) and those since, its time. */
    var sportState = 0
    var isSporting = false
    var startSteps = 0
    var startCalories = 0
    var sportSteps = 0
    var sportCalories = 0
    var sportTime = 0

    /** A phone workout's start takes the next step report as its baseline (CrpStepCallbackListener
     *  counts the steps and calories since, and holds them while paused); its stop ends the count. */
    override fun onSportState(state: Int) {
        sportState = state
        if (state == 0) {
            isSporting = true
            startSteps = 0
            startCalories = 0
        } else if (state == 1) {
            isSporting = false
        }
    }

    /** The watch face being sent; the watch is told to show it once the transfer completes. */
    @JvmField
    var watchFaceId = 0

    /** Sends the watch face file at [path]; [WatchFaceTransListener] reports the transfer and then shows face [watchFaceId]. */
    fun sendWatchFace(path: String) {
        connection?.sendWatchFace(java.io.File(path), WatchFaceTransListener(this))
    }

    /** Asks the watch for its state again (its battery, which it then reports). */
    fun refresh() = queryPower()

    /** Asks the watch for each workout of its history, a second apart ([TrainingQueryCoroutine]);
     *  each answer comes to onTrainingChange, which stores it. */
    suspend fun saveHistoryTraining(list: List<CRPHistoryTrainingInfo>?) = TrainingQueryCoroutine(this, list)

    /** The health reminder screen's SpO2, stress and health reminders: handed to the bound watch's
     *  vendor manager like the other reminders ([DeviceManager2.saveRemind]). */
    fun saveBoRemind(remind: com.dradanor.db.model.RemindModel) = DeviceManager2.instance.saveRemind(remind)

    fun savePressureRemind(remind: com.dradanor.db.model.RemindModel) = DeviceManager2.instance.saveRemind(remind)

    fun saveHealthRemind(remind: com.dradanor.db.model.RemindModel) = DeviceManager2.instance.saveRemind(remind)

    /** Makes the picture at [path] the watch's photo face: the watch answers the layout query with
     *  its face config, whose handler ([WatchCallbackHandler.onJieliWatchFaceConfig]) sizes the
     *  picture and sends it. */
    fun sendPhotoWatchFace(path: String) {
        watchFacePath = path
        bleConnection?.queryWatchFaceLayout(WatchCallbackHandler(this))
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: CrpWatchManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrpWatchManager() }

        @JvmStatic
        fun getInstance(): CrpWatchManager = instance
    }
}
