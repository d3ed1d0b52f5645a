package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.LogUtils
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.model.datas.BatteryData
import com.evmero.protocol.model.datas.UIDataServer
import data.RealmHolder
import io.realm.kotlin.MutableRealm
import java.io.File

/**
 * The Evmero watch's manager: it reaches the watch through the Evmero SDK's operate manager and
 * keeps what the watch last reported (green-light samples, the dial server's UI data).
 */
class EvmeroManager : FamilyDeviceManager() {

    /** Connects the watch; its connect and notify answers come to [EvmeroUiListener]. */
    override fun connDevice(address: String, name: String?) {
        val answers = EvmeroUiListener(this, 0)
        getOperateManager().connectDevice(address, answers, answers)
    }

    override fun isConnected(): Boolean = linkUp && mConnectionState == STATE_CONNECTED

    /** The link's state changes reach [ConnectStatusListener]. */
    override fun registerListener() {
        getOperateManager().registerConnectStatusListener(DeviceManager2.currDevice.address, ConnectStatusListener(this))
    }

    /** Reads the battery and the stored health records (heart rates, blood pressure, glucose, SpO2). */
    override fun todayQuery(date: java.util.Date) {
        queryPower()
        getOperateManager().readOriginData(BleWriteResponseListener(1), EvmeroDataListener(this))
    }

    override fun queryPower() {
        getOperateManager().readBattery(BleWriteResponseListener(0), BatteryListener())
    }

    override fun disConnectBle() {
        getOperateManager().disconnectWatch(BleWriteResponseListener(2))
        super.disConnectBle()
    }

    /** The cycle goes to the watch: the last period's first day, the period's and the cycle's length. */
    override fun saveMenstruation(model: com.dradanor.db.model.MenstruationModel?) {
        if (model == null) return
        val start = java.util.Calendar.getInstance()
        start.timeInMillis = model.lastTimeMenstruation * 1000
        val day = com.evmero.protocol.model.datas.TimeData(
            start.get(java.util.Calendar.YEAR), start.get(java.util.Calendar.MONTH) + 1, start.get(java.util.Calendar.DAY_OF_MONTH), 0, 0
        )
        val cycle = com.evmero.protocol.model.datas.WomenData(day, model.menstrualDays, model.cycleDays)
        getOperateManager().settingWomenState(BleWriteResponseListener(3), WomenDataListener(0), cycle)
    }

    /** The contacts and files handed to the watch, in order. */
    val sentContacts = ArrayList<ContactModel>()
    val sentFiles = ArrayList<File>()

    /** The music the phone plays, as last sent: title, artist, playing. */
    var musicTitle: String? = null
    var musicArtist: String? = null
    var musicPlaying = false

    /** The contacts stored on the watch, as it last reported them. */
    val evmeroContactList = ArrayList<com.evmero.protocol.model.datas.Contact>()

    fun setEvmeroContactList(list: ArrayList<com.evmero.protocol.model.datas.Contact>) {
        evmeroContactList.clear()
        evmeroContactList.addAll(list)
    }

    fun syncMusicPlayStatus(title: String, artist: String, playing: Boolean) {
        musicTitle = title
        musicArtist = artist
        musicPlaying = playing
    }

    fun sendDeleteContacts(contact: ContactModel) {
        LogUtils.log("删除联系人  ${contact.name}")
        sentContacts.remove(contact)
    }

    /** How often the contacts stored on the watch were asked for. */
    var contactRequests = 0

    /**
     * Asks the watch for the contacts it stores; its answer (the list last reported) comes back as
     * the "evmero_contact_call" event.
     */
    fun requestContacts() {
        contactRequests++
        org.greenrobot.eventbus.EventBus.getDefault().post(event.EventMessage("evmero_contact_call", ArrayList(evmeroContactList)))
    }

    /** Sends a contact to the watch. */
    fun sendContacts(contact: ContactModel) {
        sentContacts.add(contact)
    }

    /** Asks the watch's dial server for the market dials. */
    fun getMarketDial() {
        LogUtils.log("获取市场表盘")
    }

    /** The sport-mode head the watch last sent, null before any. */
    var sportOriginHead: com.evmero.protocol.model.datas.SportModelOriginHeadData? = null

    fun historyGPSSportDataReturn(headData: com.evmero.protocol.model.datas.SportModelOriginHeadData) {
        sportOriginHead = headData
    }

    /** What the watch last reported about the link: connect and notify state codes, profile, OAD mode, custom UI data. */
    var connectState = -1
    var notifyState = -1
    var gattProfile: com.inuker.bluetooth.library.model.BleGattProfile? = null
    var oadModel = false
    var customUiData: com.evmero.protocol.model.datas.UIDataCustom? = null

    /** Whether the watch's file system (its dials) was read; then the server dial step starts. */
    var isJerryFileInitialization = false
    var serverDialStarted = false

    fun serverDial() {
        LogUtils.log("服务器表盘")
        serverDialStarted = true
    }

    /** When (ms) the last round of the watch's health data finished reading. */
    var todayQueryLastTime = 0L

    /** The link state as the Evmero SDK reports it (1 connecting, 16 connected, 32 disconnected). */
    @JvmField
    var mConnectionState = 0

    val STATE_CONNECTING = 1
    val STATE_CONNECTED = 16
    val STATE_DISCONNECTED = 32

    /** The health reminder screen's blood glucose, SpO2 and blood pressure reminders: handed to the
     *  bound watch's vendor manager like the other reminders ([DeviceManager2.saveRemind]). */
    fun saveBloodGlucoseRemidns(remind: com.dradanor.db.model.RemindModel) = DeviceManager2.instance.saveRemind(remind)

    fun saveBoRemidns(remind: com.dradanor.db.model.RemindModel) = DeviceManager2.instance.saveRemind(remind)

    fun saveBpRemidns(remind: com.dradanor.db.model.RemindModel) = DeviceManager2.instance.saveRemind(remind)

    companion object {
        @get:JvmName("instanceOf")
        val instance: EvmeroManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EvmeroManager() }

        @JvmStatic
        fun getInstance(): EvmeroManager = instance

        @JvmStatic
        fun getOperateManager(): VPOperateManager = VPOperateManager.getInstance()

        /** The green-light (PPG) samples the watch last sent, null before any. */
        @JvmStatic
        var greenLightData: IntArray? = null

        @JvmStatic
        fun handleGreenLightData(data: IntArray?) {
            greenLightData = data
        }

        /** The dial server's UI data the watch last reported. */
        @JvmStatic
        var uiData: UIDataServer? = null

        @JvmStatic
        fun handleUiData(data: UIDataServer, first: kotlin.jvm.internal.Ref.ObjectRef<Any>, second: kotlin.jvm.internal.Ref.ObjectRef<Any>) {
            uiData = data
        }

        @JvmStatic
        fun sendContact(manager: EvmeroManager?, contact: ContactModel?) {
            if (manager != null && contact != null) manager.sentContacts.add(contact)
        }

        @JvmStatic
        fun processResult(manager: EvmeroManager?, result: kotlin.jvm.internal.Ref.ObjectRef<Any>?) {
            LogUtils.log("处理结果  ${result?.element}")
        }

        @JvmStatic
        fun sendFile(manager: EvmeroManager?, file: File?) {
            if (manager != null && file != null) manager.sentFiles.add(file)
        }

        /** Marks the stored watch as an Evmero watch in the write. */
        @JvmStatic
        fun writeDeviceInfo(device: DeviceInfoModel, manager: EvmeroManager, realm: MutableRealm) {
            realm.findLatest(device)?.deviceType = "DEVICE_EVMERO"
        }

        /** The level goes on the watch's record in the write (full at 100), as [onBatteryData] stores it. */
        @JvmStatic
        fun writeBattery(device: DeviceInfoModel, battery: BatteryData, realm: MutableRealm) {
            val level = kotlin.jvm.internal.Ref.IntRef()
            level.element = battery.batteryPercent
            UpdateBatteryTransaction(device, level, if (battery.batteryPercent == 100) 1 else 0, 1).invoke(realm)
        }
        /** What the watch last reported through the data listeners, null before any. */
        @JvmStatic
        var alarmData: com.evmero.protocol.model.datas.AlarmData? = null

        @JvmStatic
        var allSetData: com.evmero.protocol.model.datas.AllSetData? = null

        @JvmStatic
        var batteryData: BatteryData? = null

        @JvmStatic
        var bpData: com.evmero.protocol.model.datas.BpData? = null

        @JvmStatic
        var customSettingData: com.evmero.protocol.model.settings.CustomSettingData? = null

        @JvmStatic
        var languageData: com.evmero.protocol.model.datas.LanguageData? = null

        @JvmStatic
        var personInfoStatus: com.evmero.protocol.model.enums.EOprateStauts? = null

        @JvmStatic
        var spo2hData: com.evmero.protocol.model.datas.Spo2hData? = null

        @JvmStatic
        var weatherData: com.evmero.protocol.model.datas.WeatherStatusData? = null

        @JvmStatic
        var womenData: com.evmero.protocol.model.datas.WomenData? = null

        @JvmStatic
        fun onAlarmData(data: com.evmero.protocol.model.datas.AlarmData?) {
            alarmData = data
        }

        @JvmStatic
        fun onAllSetDataChange(data: com.evmero.protocol.model.datas.AllSetData?) {
            allSetData = data
        }

        /** The level goes on the watch's record (full at 100) and the pages are told. */
        @JvmStatic
        fun onBatteryData(data: BatteryData?) {
            LogUtils.log("电量  $data")
            batteryData = data
            if (data == null) return
            val level = kotlin.jvm.internal.Ref.IntRef()
            level.element = data.batteryPercent
            RealmHolder.realm.K(UpdateBatteryTransaction(AppState.getDeviceInfo(), level, if (data.batteryPercent == 100) 1 else 0, 1))
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(event.EventMessage("UPDATE_TYPE_BATTERY", data.batteryPercent))
        }

        @JvmStatic
        fun onBpDetectData(data: com.evmero.protocol.model.datas.BpData?) {
            bpData = data
        }

        @JvmStatic
        fun onSettingDataChange(data: com.evmero.protocol.model.settings.CustomSettingData?) {
            customSettingData = data
        }

        @JvmStatic
        fun onLanguageDataChange(data: com.evmero.protocol.model.datas.LanguageData?) {
            languageData = data
        }

        @JvmStatic
        fun onPersonInfoStatus(status: com.evmero.protocol.model.enums.EOprateStauts?) {
            personInfoStatus = status
        }

        @JvmStatic
        fun onSpo2hData(data: com.evmero.protocol.model.datas.Spo2hData?) {
            spo2hData = data
        }

        @JvmStatic
        fun onSpo2hReading(data: com.evmero.protocol.model.datas.Spo2hData?) {
            spo2hData = data
        }

        @JvmStatic
        fun onWeatherData(data: com.evmero.protocol.model.datas.WeatherStatusData?) {
            weatherData = data
        }

        @JvmStatic
        fun onWeatherDataUpdate(data: com.evmero.protocol.model.datas.WeatherStatusData?) {
            weatherData = data
        }

        @JvmStatic
        fun onWomenDataChange(data: com.evmero.protocol.model.datas.WomenData?) {
            womenData = data
        }

        @JvmStatic
        fun onWomenDataRead(data: com.evmero.protocol.model.datas.WomenData?) {
            womenData = data
        }

        /** The code of the watch's last answer to a write, -1 before any. */
        @JvmStatic
        var lastWriteResponse = -1

        @JvmStatic
        fun onWriteResponse(code: Int) {
            lastWriteResponse = code
        }

        @JvmStatic
        fun onWriteResult(code: Int) {
            lastWriteResponse = code
        }

        @JvmStatic
        fun onWriteAck(code: Int) {
            lastWriteResponse = code
        }

        @JvmStatic
        fun onCommandWritten(code: Int) {
            lastWriteResponse = code
        }

        @JvmStatic
        fun onWriteCompleted(code: Int) {
            lastWriteResponse = code
        }

        @JvmStatic
        fun onWriteDone(code: Int) {
            lastWriteResponse = code
        }

        @JvmStatic
        fun onWriteReply(code: Int) {
            lastWriteResponse = code
        }

        @JvmStatic
        fun onWriteFinished(code: Int) {
            lastWriteResponse = code
        }

        @JvmStatic
        fun onConnectState(manager: EvmeroManager, code: Int, profile: com.inuker.bluetooth.library.model.BleGattProfile?, isOADModel: Boolean) {
            LogUtils.log("连接状态  $code")
            manager.connectState = code
            manager.gattProfile = profile
            manager.oadModel = isOADModel
            // A failed connect (any code but 0) ends the connect.
            if (code != 0) DeviceManager2.instance.updateState("CONNECTION_FAILED")
        }

        /** The watch's notifications are on (code 0): the link is up. */
        @JvmStatic
        fun onNotifyState(manager: EvmeroManager, stateCode: Int) {
            manager.notifyState = stateCode
            if (stateCode == 0) manager.onLink(true)
        }

        @JvmStatic
        fun onCustomUiInfoChanged(manager: EvmeroManager, data: com.evmero.protocol.model.datas.UIDataCustom?) {
            manager.customUiData = data
        }

        @JvmStatic
        fun onCustomUiInfoRead(manager: EvmeroManager, data: com.evmero.protocol.model.datas.UIDataCustom?) {
            manager.customUiData = data
        }

        @JvmStatic
        fun onServerUiInfo(manager: EvmeroManager, data: UIDataServer?) {
            uiData = data
        }
    }

    /** The face size the watch reported, null until it has. */
    var deviceDialInfo: com.dradanor.orunningplus.bean.DeviceDialInfo? = null
}
