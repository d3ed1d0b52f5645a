package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothDevice
import com.polidea.rxandroidble3.scan.ScanResult
import android.content.Context
import ble.RcspConstants
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.base.DeviceOperationView
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.function.details.oslSleepDetails.day.SleepDayTask
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import data.RealmHolder
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * 设备连接管理: the connection to the bound watch. It holds the vendor manager that talks to the
 * watch ([deviceOperation]), the connection state the screens show ("CONNECTION_SUCCESS",
 * "CONNECTIONNTING", "CONNECTION_FAILED"...; each change goes out as a BLUETOOTH_MESSAGE event) and
 * the device being connected. Callers name the vendor manager listener, manager, device,
 * deviceView or deviceCallback, and the connection userManager or connectionManager.
 */
class DeviceManager2 {

    /**
     * The vendor manager of the bound watch: the one set, else the manager of the bound watch's
     * family ([FamilyDeviceManager.forType]), else null.
     */
    var deviceOperation: DeviceOperationView? = null
        get() = field ?: FamilyDeviceManager.forType(AppState.deviceType())

    /** The config that the next device write runs against ([loadCurrentConfig]). */
    var currentConfig: RequestConfig? = null

    /** The stored record of the watch being connected. */
    var deviceInfoModel: DeviceInfoModel? = null

    /** Set while a connection is being prepared; cleared when it is done. */
    var isBusy = false

    /** The last connection state given to [updateState]. */
    var connectState = ""

    /** The day the screens last asked data for. */
    var queryDate = Date()

    /** The sport state and value last asked of the watch (1 stop, 2 pause, 3 resume). */
    var sportState = 0
    var sportValue = 0

    /** The sport type code last started on the watch. */
    var sportType = 0

    /** Whether an ECG measurement runs on the watch. */
    var ecgMeasuring = false

    /** The firmware file last handed to the watch. */
    var syncFilePath: String? = null

    /** The title and artist of the music playing on the phone, as last sent to the watch. */
    var musicTrack: String? = null
    var musicArtist: String? = null

    /**
     * The vendor manager of the bound watch, by its type: the one that [deviceOperation] gives,
     * else the CRP, raw-packet (OPLAYER) or Evmero watch's manager; null for other types.
     */
    val vendorManager: Any?
        get() = deviceOperation ?: when (AppState.deviceType()) {
            "DEVICE_CRP" -> CrpWatchManager.instance
            "DEVICE_OPLAYER" -> BleDeviceManager.instance
            "DEVICE_EVMERO" -> EvmeroManager.instance
            else -> null
        }

    val listener: Any?
        get() = vendorManager
    val manager: Any?
        get() = vendorManager
    val device: Any?
        get() = vendorManager
    val deviceView: Any?
        get() = vendorManager
    val deviceCallback: DeviceOperationView?
        get() = deviceOperation

    @JvmName("deviceCallbackOf")
    fun getDeviceCallback(): DeviceOperationView? = deviceOperation

    fun currManager(): DeviceOperationView? = deviceOperation

    val deviceOperationView: DeviceOperationView?
        get() = deviceOperation

    /** The watch's adapter id as it reported it, null before it did. */
    var adapterId: String? = null

    /** The dial file the watch shows, as last switched to. */
    var currentDialPath: String? = null

    /** The manager that writes packets to the watch. */
    val deviceManager: DeviceManager
        get() = DeviceManager.instance

    val currDate: DeviceOperationView?
        get() = deviceOperation

    @JvmName("connectStateOf")
    fun connectState(): String = connectState

    /** Connected once the state says so. */
    val isConnected: Boolean
        get() = connectState == "CONNECTION_SUCCESS"

    @JvmName("isConnectedNow")
    fun isConnected(): Boolean = isConnected

    val connectStatus: Boolean
        get() = isConnected

    fun isLogin(): Boolean = isConnected

    /** A user is stored (the profile exists): what the pages that keep the user's own records ask. */
    fun isLoggedIn(): Boolean =
        RealmHolder.db.query(com.dradanor.db.model.UserInfoModel::class).first().find() != null

    /** Connected and no connection being prepared. */
    fun isReady(): Boolean = isConnected && !isBusy

    /** Keeps the state and tells the screens (EventMessage "BLUETOOTH_MESSAGE" with the state). */
    fun updateState(state: String) {
        LogUtils.log("连接状态  $state")
        connectState = state
        if (state == "CONNECTION_SUCCESS" || state.startsWith("CONNECTION_FAILED")) {
            isBusy = false
        }
        // A watch that connected is the bound one (the reconnects and the settings read the flag),
        // and the current one, by its stored name and address (the device switch's dialog reads them).
        if (state == "CONNECTION_SUCCESS") {
            setBound(true)
            deviceInfo.let { currDevice.name = it.deviceName ?: ""; currDevice.address = it.bleAddress ?: "" }
        }
        EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", state))
    }

    fun setState(state: String) = updateState(state)

    fun updateStatus(state: String) = updateState(state)

    /** A watch's link went up or down: only the bound watch's changes the state. */
    fun update(address: String, connected: Boolean) {
        if (address != AppState.macAddress) return
        updateState(if (connected) "CONNECTION_SUCCESS" else "CONNECTION_FAILED")
    }

    /** The face chosen in the dial selection grid, by its id on the watch (-1 before one is chosen). */
    var selectedDialId: Long = -1L

    /** A CRP watch is told to show the chosen face at once. */
    fun setDialId(id: Long) {
        selectedDialId = id
        (deviceOperation as? CrpWatchManager)?.run {
            watchFaceId = id.toInt()
            connection?.sendJieliWatchFaceId(watchFaceId, true)
        }
    }

    @JvmName("switchDialPath")
    fun setCurrentDialPath(path: String) {
        currentDialPath = path
    }

    /** Asks the vendor manager for the watch's data of the shown day again. */
    fun refreshScreen() = refresh()

    fun prepareConnect() {
        isBusy = true
    }

    /** Connects the watch at [address] through its vendor manager. */
    fun connect(address: String) {
        currDevice.address = address
        updateState("CONNECTIONNTING")
        deviceOperation?.connDevice(address, currDevice.name)
    }

    /** Binds the watch picked from the scan list: its record (current and managed) is written first. */
    fun connect(info: BluetoothDeviceInfo, isMySmartDevices: Boolean) {
        LogUtils.log("连接设备  $info  $isMySmartDevices")
        currDevice.name = info.deviceName
        currDevice.address = info.scanResult.bleDevice?.macAddress ?: ""
        RealmHolder.db.K(SleepDayTask(this, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = info.deviceName }, currDevice.address, info, 4))
        updateState("CONNECTIONNTING")
        // A watch not bound yet is bound through the vendor manager of its recognised type.
        (FamilyDeviceManager.forType(info.deviceType) ?: deviceOperation)?.bindBle(info)
    }

    fun connectByDevice(context: Context, device: BluetoothDevice) {
        currDevice.name = device.name ?: ""
        connect(device.address)
    }

    /** Starts bonding with the device. */
    fun bond(device: BluetoothDevice) {
        device.createBond()
    }

    /** Leaving the connect screens cancels a connection still being made; one made stays. */
    fun stopConnect() {
        isBusy = false
        if (connectState == "CONNECTIONNTING") disconnect()
    }

    /** The watch came back in its firmware-update mode. */
    fun onDfuConnected() {
        updateState("CONNECTION_SUCCESS")
    }

    /** Asks the watch for the data of [date]. */
    fun syncData(date: Date) {
        queryDate = date
        setLastSyncDate(Date()) // each sync's start, also a reconnect's, is the last sync the settings show
        deviceOperation?.todayQuery(date)
    }

    /** Deletes the stored reminder and tells the watch's vendor manager to delete it too. */
    fun deleteRemind(remind: com.dradanor.db.model.RemindModel) {
        RealmHolder.db.writeBlocking {
            findLatest(remind)?.let { delete(it) }
        }
        deviceOperation?.delReminds(remind)
    }

    @JvmName("changeQueryDate")
    fun setQueryDate(date: Date) {
        queryDate = date
    }

    fun setCurrentDate(date: Date) = setQueryDate(date)

    fun refresh() {
        syncData(queryDate)
    }

    fun refresh(date: Date) {
        syncData(date)
    }

    /** Sends the sport state (0 start, 1 stop, 2 pause, 3 resume) and its value to the watch. */
    fun sendCommand(state: Int, value: Int) {
        sportState = state
        sportValue = value
        (deviceOperation as? FamilyDeviceManager)?.onSportState(state)
    }

    fun sendSportCommand(state: Int, value: Int) {
        sendCommand(state, value)
    }

    fun sportStateChange(state: Int, value: Int) {
        sendCommand(state, value)
    }

    fun sendSyncCommand(state: Int, value: Int) {
        sendCommand(state, value)
    }

    fun startSport(state: Int, type: Int) {
        sportType = type
        sendCommand(state, 0)
    }

    fun setEcgMeasure(measure: Boolean) {
        ecgMeasuring = measure
    }

    fun syncFile(path: String) {
        syncFilePath = path
        deviceOperation?.syncFirmData()
    }

    /** The CRP watch gets the artist (its lyrics line) and the title, as with the play state. */
    fun updateMusicTrack(track: String, artist: String) {
        musicTrack = track
        musicArtist = artist
        (device as? WatchFaceManager)?.bleConnection?.run {
            sendLyrics(artist)
            sendSongTitle(track)
        }
    }

    /**
     * Writes the bytes to the raw-packet watch's link while it is up, else to the watch's command
     * characteristic; nothing goes while neither is up.
     */
    fun sendBytes(bytes: ByteArray) {
        val oplayer = BleDeviceManager.instance.link
        if (oplayer.isUp) oplayer.write(bytes) else RcspConstants.getInstance().writeRaw(bytes)
    }

    /** Forgets the device being connected. */
    fun clearData() {
        deviceInfoModel = null
        currDevice.name = ""
        currDevice.address = ""
    }

    /**
     * The binding is reset here (the link is dropped by the caller, or kept to reconnect). The
     * disconnect's timeout (2 s) comes while the device switch prepares the chosen watch's link
     * (3 s): that watch, written as the current one, is kept.
     */
    fun reset() {
        if (isBusy) return
        clearData()
        setBound(false)
        updateState("CONNECTION_FAILED")
    }

    /**
     * The watch types a new watch is known by: a service that its advertisement lists (the raw-packet
     * watch's GATT service, or its 16-bit 0xBAA0 that GattUuids names beside it).
     */
    val advertisedTypes = hashMapOf<java.util.UUID, String>(
        app.multi.BluetoothConnectionManager.SERVICE_UUID to "DEVICE_YC",
        app.ble2.GattUuids.serviceUuid to "DEVICE_OPLAYER",
        java.util.UUID.fromString("0000baa0-0000-1000-8000-00805f9b34fb") to "DEVICE_OPLAYER"
    )

    /**
     * The device of a scan result, typed as the stored device of the same address was; a new one
     * by the services its advertisement lists.
     */
    fun parseScanResult(result: ScanResult): BluetoothDeviceInfo {
        val address = result.bleDevice?.macAddress
        val known = DbQueryUtils.findFirst(
            arrayOf<Any?>(address), 1, RealmHolder.db, DeviceInfoManageModel::class, "bleAddress == \$0"
        )
        val advertised = app.utils.parseAdvertisementData(result.scanRecord?.bytes).serviceUuids
        return BluetoothDeviceInfo(result, known?.deviceType ?: advertised.firstNotNullOfOrNull { advertisedTypes[it] } ?: "DEVICE_UNKNOWN")
    }

    /** The stored watch's record, an empty one before a watch is bound. */
    val deviceInfo: DeviceInfoModel
        get() = AppState.getDeviceInfo()

    @JvmName("deviceInfoOf")
    fun getDeviceInfo(): DeviceInfoModel = deviceInfo

    fun getDeviceInfoSync(): DeviceInfoModel = deviceInfo

    fun getBleAddress(): String = deviceInfo.bleAddress ?: ""

    fun getUserId(): String = AppState.getCurrentUser().userId ?: ""

    fun getUnitSystem(): String = AppState.getUnitSystem()

    fun getConfigHelper(): AppState = AppState

    /** The device being connected: its name and address. */
    class CurrentDevice {
        var name: String = ""
        var address: String = ""

        override fun toString(): String = "CurrentDevice(name=$name, address=$address)"
    }


    /** Whether a watch is bound (its record says so). */
    fun hasBoundDevice(): Boolean = deviceInfo.isBind()

    /** Stops connecting, or drops the connection. */
    fun cancelConnect() = stopConnect()

    fun disconnect() {
        isBusy = false
        deviceOperation?.disConnectBle()
    }

    private fun setBound(bound: Boolean) = RealmHolder.db.writeBlocking { query(DeviceInfoModel::class, "TRUEPREDICATE").first().find()?.isBind = bound }

    /** Publishes a connection state ("CONNECTION_FAILED_RECONNECT"...). */
    fun notifyState(state: String) = updateState(state)

    /** Sends the file at the path to the watch. */
    fun loadFile(path: String) = syncFile(path)

    /** Reminders go to the bound watch's vendor manager (it stores and sends them). */
    fun saveRemind(remind: com.dradanor.db.model.RemindModel) {
        deviceOperation?.saveReminds(arrayListOf(remind))
    }

    fun saveMeetingRemind(remind: com.dradanor.db.model.RemindModel) = saveRemind(remind)

    fun saveMedicineRemind(remind: com.dradanor.db.model.RemindModel) = saveRemind(remind)

    fun savePeriodRemind(remind: com.dradanor.db.model.RemindModel) = saveRemind(remind)

    fun saveSedentaryRemind(remind: com.dradanor.db.model.RemindModel) {
        deviceOperation?.saveSedentaryRemidns(remind)
    }
    /** When a sync with the watch last started (ms), 0 before any. */
    var lastSyncTime = 0L

    /** Also kept (in seconds) on the bound watch's record, whose last sync the settings pages show. */
    fun setLastSyncDate(date: java.util.Date) {
        lastSyncTime = date.time
        val device = deviceInfo
        RealmHolder.db.writeBlocking { findLatest(device)?.syncTime = date.time / 1000 }
    }

    /** The vendor manager of the bound watch, as the unit screen tells it of unit changes. */
    val operationView: DeviceOperationView?
        get() = deviceOperation

    /** Today's weather as the watch gets it. */
    val weatherRepository: weather.WeatherRepository by lazy { weather.WeatherRepository() }

    /** The running scan's subscription, null while no scan runs. */
    var scanTimerDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /** What the scan ended with (cleared when a scan finishes) and the subscription disposed with it. */
    @JvmField
    var colorModel: Any? = null

    @JvmField
    var itemAnimator: io.reactivex.rxjava3.disposables.Disposable? = null

    init {
        EventBus.getDefault().register(this)
    }

    /** The connect screens ask for a scan with SCAN_START; the scan runs here. */
    @org.greenrobot.eventbus.Subscribe
    fun onGetEvent(event: EventMessage) {
        if (event.message == "SCAN_START") scanAllDevice()
    }

    /** The watches the running scan saw, one a device. */
    val scanResults = ArrayList<ScanResult>()

    /**
     * Scans for watches until stopped: each device seen for the first time is recognised and, if
     * known, posted as SCAN_RESULT (EventBridge kind 13); an error posts SCAN_ERROR.
     */
    fun scanAllDevice() {
        stopScanDevice()
        scanResults.clear()
        val client = com.dradanor.orunningplus.OSportApplication.rxBleClient ?: return
        scanTimerDisposable = client.scanBleDevices(com.polidea.rxandroidble3.scan.ScanSettings.Builder().setScanMode(2).build())
            .doOnComplete(ScanCompletionRunnable(this, 0))
            .subscribe(app.bridge.EventBridge(this, 13)) { EventBus.getDefault().post(EventMessage("SCAN_ERROR", it)) }
    }

    /** Stops the running scan. */
    fun stopScanDevice() {
        scanTimerDisposable?.dispose()
        scanTimerDisposable = null
    }

    /** A scan ended (completed, failed or stopped): its subscription is no longer held. */
    fun onScanFinished() {
        scanTimerDisposable = null
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: DeviceManager2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceManager2() }

        @JvmStatic
        fun getInstance(): DeviceManager2 = instance

        @JvmField
        val currDevice = CurrentDevice()

        val userManager: DeviceManager2
            get() = instance

        val syncManager: AppState
            get() = AppState

        /** A config over the stored watch's record. */
        @JvmStatic
        fun loadCurrentConfig(): RequestConfig = RequestConfig(AppState.getDeviceInfo())

        @JvmStatic
        fun getDeviceInfoManager(): AppState = AppState

        @JvmStatic
        fun getDevicesManager(): AppState = AppState

        /** The connection that the find-device setting goes to. */
        @JvmStatic
        fun setFindDevice(): DeviceManager2 = instance
    }

    /** The user's record. */
    fun getUserInfo(): com.dradanor.db.model.UserInfoModel = AppState.getUserInfo()

    /** Drops the connection and forgets the watch. */
    fun unbindDevice() {
        disconnect()
        clearData()
        setBound(false)
    }
}
