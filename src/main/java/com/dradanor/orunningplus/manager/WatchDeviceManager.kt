/*
 * Implements DeviceOperationView for the watch: each app action (units, reminders, alarms,
 * notifications, camera, find, reset, battery) becomes a small byte payload handed to the
 * BleCommandQueue singleton, together with a numeric command code and a callback object picked by
 * an integer selector. Connection status is held in connectionState, and isConnected is true only
 * at 10. todayQuery installs two sync callbacks that share one set of counters before it sends its
 * queries and registers handlers for incoming codes. Firmware upgrades go through the Nordic DFU
 * library rather than the queue. One shared instance comes from the companion's lazy LOCK.
 */
package com.dradanor.orunningplus.manager

import android.os.Handler
import android.os.Looper
import app.multi.BluetoothConnectionManager
import app.multi.MultiTaskHolder
import com.bumptech.glide.c_2
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.base.DeviceOperationView
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.connect.ConnectCallbackHandler
import com.dradanor.orunningplus.function.firmware.FirmwareDbWriteTask
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService
import com.dradanor.orunningplus.function.sharing.ServiceFactory
import com.dradanor.orunningplus.function.trajectory.TrajectoryTaskRunnable
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import watch.comm.BleCommandQueue
import common.MapUtils
import config.PackageNames
import data.RealmHolder
import event.EventMessage
import app.ble2.BleHelper
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import notification.NotificationCommand
import app.util.BleUtils
import watch.WatchManager
import weather.FutureWeatherItem
import java.util.Date

class WatchDeviceManager : DeviceOperationView {
    var syncStep = 0
    var retryCount = 0
    /** DFU 升级进度回调 */
    val dfuProgressListener = DfuProgressCallback(1)
    var dfuRetryCount = 0
    var dfuState = 0
    var pendingCommand = 0
    var pendingValue = 0
    var hasUserSettings = false
    /** 当前连接状态 */
    var connectionState = 102
    /** 设备连接状态监听器 */
    val connectStateListener = DeviceCallback(this, 0)
    /**
     * Only setMessageTypeCode writes this. It starts at 1, the same code that unlisted types fall
     * back to.
     */
    var messageTypeCode = 1
        private set
    var reconnectDelay = 4
    /** 用于延迟执行回调 */
    val mainHandler = MultiTaskHolder(7)

    /**
     * 设置消息类型码。
     * 将应用内部消息类型 T 映射为设备端的类型码。
     */
    fun setMessageTypeCode(t: Int) {
        // The raw value is stored first but is always overwritten, because every path below ends
        // in an assignment, including the final else. For example, 20 gives 19, 15 gives 20, 7
        // gives 2, and an unlisted 3 gives 1.
        this.messageTypeCode = t
        if (t == 2) {
            this.messageTypeCode = 1
            return
        }
        if (t == 7) {
            this.messageTypeCode = 2
            return
        }
        if (t == 6) {
            this.messageTypeCode = 3
            return
        }
        if (t == 22) {
            this.messageTypeCode = 4
            return
        }
        if (t == 12) {
            this.messageTypeCode = 6
            return
        }
        if (t == 10) {
            this.messageTypeCode = 7
            return
        }
        if (t == 1) {
            this.messageTypeCode = 8
            return
        }
        if (t == 8) {
            this.messageTypeCode = 9
            return
        }
        if (t == 11) {
            this.messageTypeCode = 10
            return
        }
        if (t == 4) {
            this.messageTypeCode = 11
            return
        }
        if (t == 13) {
            this.messageTypeCode = 12
            return
        }
        if (t == 27) {
            this.messageTypeCode = 13
            return
        }
        if (t == 18) {
            this.messageTypeCode = 14
            return
        }
        if (t == 17) {
            this.messageTypeCode = 15
            return
        }
        if (t == 20) {
            this.messageTypeCode = 19
        } else if (t == 15) {
            this.messageTypeCode = 20
        } else {
            this.messageTypeCode = 1
        }
    }

    /** 组装当前与预报天气数据 */
    override fun SendWeather2Device(
        city: String?,
        temp: Double,
        highTemp: Double,
        lowTemp: Double,
        code: Int,
        list: List<LocalWeatherModel?>?
    ) {
        // toInt truncates toward zero, so 23.7 becomes 23 and -2.5 becomes -2 before any
        // comparison.
        val high = highTemp.toInt()
        var low = lowTemp.toInt()
        val current = temp.toInt()
        val map = HashMap<String, Int>()
        // Equal bounds are split by lowering the low value: high 25 and low 25 become 25 and 24.
        if (low == high) {
            low--
        }
        MapUtils.putPair(low, map, "", high, "highTemp")
        map["code"] = code
        map["temp"] = current
        Date()
        // Today's values always take the first slot. Forecast entries follow in list order, and
        // null models are skipped.
        val items = ArrayList<FutureWeatherItem>()
        val today = FutureWeatherItem()
        today.highTemp = high
        today.lowTemp = low
        today.temp = current
        today.code = code
        items.add(today)
        // The main screen and the watch's own weather request send no forecast list (null).
        for (model in list.orEmpty()) {
            if (model != null) {
                val item = FutureWeatherItem()
                item.highTemp = model.getHighTemp().toInt()
                item.lowTemp = model.getLowTemp().toInt()
                item.temp = model.getTemp().toInt()
                item.code = model.getCode()
                items.add(item)
            }
        }
    }

    /**
     * 绑定蓝牙设备（通过 MAC 地址连接）。
     *
     * @param bluetoothLeDevice  要绑定的设备信息封装对象
     */
    override fun bindBle(bluetoothLeDevice: BluetoothDeviceInfo) {
        val sb = StringBuilder()
        sb.append("")
        sb.append(bluetoothLeDevice)
        sb.append(" ")
        LogUtils.debug(sb.toString())
        // The MAC is taken from the scan result and passed on with an empty uuid, so binding is
        // the same delayed connect that connDevice does.
        val mac = bluetoothLeDevice.scanResult.bleDevice.macAddress
        connDevice(mac, "")
    }

    /**
     * 启动设备固件升级（调用 Nordic DFU 库）。
     *
     * @param firmwarePath   固件安装包本地路径（.zip 格式）
     * @param versionName    目标设备地址
     */
    fun startFirmwareUpgrade(firmwarePath: String?, versionName: String?) {
        val sb = StringBuilder()
        sb.append("startFirmware : DfuServiceListener")
        LogUtils.info(sb.toString())
        // The progress listener is registered before the service starts, so early DFU progress
        // events already reach dfuProgressListener.
        DfuServiceListenerHelper.registerProgressListener(AppHelper.getAppContext(), this.dfuProgressListener)
        // versionName holds the device address, since both callers pass
        // getCurrentDevice().getAddress(). A null address or path throws here, before the service
        // is started.
        val starter = DfuServiceInitiator(versionName!!)
        starter.setDeviceName(ServiceLocator.getSyncManager().getCurrentDevice().getName())
        starter.setZip(firmwarePath!!)
        starter.setForeground(false)
        starter.setDisableNotification(true)
        starter.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        // A failure to start is only logged. The log line after this block still runs, and no
        // retry is triggered from here.
        try {
            starter.start(AppHelper.getAppContext(), OplayerDfuService::class.java)
        } catch (e10: Exception) {
            LogUtils.debug(e10)
        }
        val sb3 = StringBuilder()
        sb3.append("开始nodic 升级  filePath ")
        sb3.append(firmwarePath)
        sb3.append("   ")
        sb3.append(versionName)
        sb3.append(" ")
        LogUtils.debug(sb3.toString())
    }

    override fun chageLanguage() {
    }

    /**
     * 连接指定 MAC 地址的设备（带 1 秒延迟）。
     *
     * @param address  目标设备 MAC 地址
     * @param uuid  未使用，保留参数
     */
    override fun connDevice(address: String, uuid: String?) {
        // The connect work runs later on the main thread, 1000 ms after this call returns. The
        // uuid argument is not passed to the runnable.
        Handler(Looper.getMainLooper()).postDelayed(TrajectoryTaskRunnable(17, address, this), 1000L)
    }

    /**
     * 删除提醒后重新发送提醒设置。
     *
     * @param reminds  要删除的提醒对象
     */
    override fun delReminds(reminds: RemindModel) {
        // The removed model itself is not used. Every alarm stored for the current MAC is resent
        // from the database instead.
        sendReminderBitmask()
    }

    /**
     * 断开 BLE 连接。
     */
    override fun disConnectBle() {
        val sb = StringBuilder()
        sb.append("")
        LogUtils.debug(sb.toString())
        BleHelper.logValue("", com.dradanor.orunningplus.manager.AppState.macAddress)
        BleCommandQueue.getInstance()
        // The bound MAC is cleared before the disconnect, and the state update to
        // "CONNECTION_FAILED" happens right away. SportStateCallback(this, 4) runs only 2000 ms
        // later through mainHandler.
        BleUtils.setBindedMac("")
        WatchManager.getInstance().disconnect()
        BluetoothConnectionManager.reset()
        val runnable = SportStateCallback(this, 4)
        this.mainHandler.runDelayed(2000L, runnable)
        ServiceLocator.getUserManager().updateState("CONNECTION_FAILED")
    }

    override fun editDialActivity(openCamera: Boolean, shutter: Boolean) {
    }

    override fun findDevice() {
        val sb = StringBuilder()
        sb.append("")
        LogUtils.debug(sb.toString())
        val callback = HealthDataCallback(12)
        // Command 768 carries no payload; any reply is handled by HealthDataCallback(12).
        BleCommandQueue.getInstance().sendCommand(768, callback, byteArrayOf())
    }

    override fun isCameraActivityTop(): Boolean {
        return c_2.h()
    }

    override fun isConnected(): Boolean {
        // Only state 10 counts as connected. The initial 102 and the 4 set in onBTOff both read as
        // disconnected.
        return this.connectionState == 10
    }

    override fun isOpenCamera(isOpen: Boolean) {
        val sb = StringBuilder()
        sb.append("输出codecode4")
        sb.append(isOpen)
        LogUtils.debug(sb.toString())
        BluetoothConnectionManager.reset()
        val callback = SportStateCallback(this, 5)
        val data = ByteArray(1)
        // The payload is a single byte: 1 when the camera is open, otherwise 0.
        data[0] = (if (isOpen) 1 else 0).toByte()
        BleCommandQueue.getInstance().sendCommand(782, callback, data)
    }

    /**
     * 蓝牙关闭事件处理。
     * 已连接时按需发送事件，并切换连接状态。
     */
    override fun onBTOff() {
        val sb = StringBuilder()
        sb.append("输出isConnected=")
        sb.append(isConnected())
        LogUtils.debug(sb.toString())
        // Nothing happens when not connected. The event with value 1 is posted only if
        // hasUserSettings is set, and the state then drops to 4, so isConnected is false from then
        // on.
        if (isConnected()) {
            if (this.hasUserSettings) {
                val d1 = org.greenrobot.eventbus.EventBus.getDefault()
                val event = EventMessage()
                event.value = 1
                d1.post(event)
            }
            this.connectionState = 4
        }
    }

    override fun onDestroy() {
    }

    override fun onMetricUnitChange(isMetric: Boolean) {
    }

    /**
     * 温度单位变化时重新同步个人信息到设备。
     */
    override fun onTempChange(isMetric: Boolean) {
        val syncManager = ServiceLocator.getSyncManager()
        // saveUserInfo builds its packet from SharedPreferences and not from isMetric, so the new
        // temperature unit must already be stored there before this call.
        saveUserInfo(syncManager.getUserInfo())
    }

    override fun phoneIDLE() {
    }

    /**
     * 查询设备电量。
     */
    override fun queryPower() {
        val sb = StringBuilder()
        sb.append("S输出查询设备电量")
        LogUtils.debug(sb.toString())
        val callback = ConnectCallbackHandler(25)
        // Command 512 is sent with an empty payload; ConnectCallbackHandler(25) receives the
        // reply.
        BleCommandQueue.getInstance().sendCommand(512, callback, byteArrayOf())
    }

    /**
     * DFU 断线重连回调。
     * 重新发起固件升级。
     *
     * @param firmwarePath  固件文件路径
     */
    override suspend fun reConnDfuDevice(firmwarePath: String?) {
        val syncManager = ServiceLocator.getSyncManager()
        startFirmwareUpgrade(firmwarePath, syncManager.getCurrentDevice().getAddress())
    }

    /**
     * 注册设备连接状态监听器。
     * 注册到 BleCommandQueue 的回调列表。
     */
    override fun registerListener() {
        val listener = this.connectStateListener
        val instance = BleCommandQueue.getInstance()
        // The listener list is created lazily on first registration. There is no duplicate check,
        // so calling this twice adds the same listener twice.
        if (instance.connectStateListeners == null) {
            instance.connectStateListeners = ArrayList<Any?>()
        }
        instance.connectStateListeners.add(listener)
        val sb = StringBuilder()
        sb.append("onConnectState: 连接=")
        LogUtils.debug(sb.toString())
    }

    /**
     * 重置设备。
     */
    override fun resetWatch() {
        val callback = HealthDataCallback(13)
        // Command 270 is sent with an empty payload and answered through HealthDataCallback(13).
        BleCommandQueue.getInstance().sendCommand(270, callback, byteArrayOf())
    }

    override fun saveDisturbRemidns(reminds: RemindModel) {
    }

    override fun saveDrinkRemidns(reminds: RemindModel) {
    }

    override fun saveHRRemidns(reminds: RemindModel) {
        // An interval of 10 or less is replaced by 30, so 5 sends 30 and 60 sends 60. toByte keeps
        // only the low 8 bits, so 300 would go out as 44.
        var available = 30
        if (reminds.getInterval() > 10) {
            available = reminds.getInterval()
        }
        val sb = StringBuilder()
        sb.append("")
        sb.append(reminds)
        LogUtils.debug(sb.toString())
        val boolVal = reminds.isOpen()
        val callback25 = HealthDataCallback(2)
        val data = byteArrayOf(
            (if (boolVal) 1 else 0).toByte(),
            available.toByte()
        )
        // The same two-byte payload (on flag, interval) is sent twice, under command 268 and then
        // under 294, each with its own callback selector.
        BleCommandQueue.getInstance().sendCommand(268, callback25, data)
        val boolVal2 = reminds.isOpen()
        val callback26 = HealthDataCallback(9)
        val data2 = byteArrayOf(
            (if (boolVal2) 1 else 0).toByte(),
            available.toByte()
        )
        BleCommandQueue.getInstance().sendCommand(294, callback26, data2)
    }

    override fun saveMenstruation(menstruationModel: MenstruationModel?) {
    }

    override fun saveReminds(remindList: List<RemindModel>?) {
        // The list is handed to c_2.b first, and then the alarm commands are rebuilt from the
        // database.
        c_2.b(remindList)
        sendReminderBitmask()
    }

    override fun saveSedentaryRemidns(reminds: RemindModel) {
        HashMap<String, Any>()
        reminds.isOpen()
        reminds.getHour()
        reminds.getMinute()
        val time2 = reminds.getStartTime()
        val time = reminds.getEndTime()
        // Integer division by 30: 90 gives 3, 45 gives 1 and 20 gives 0. An interval of 0 or less
        // gives 1.
        val um30 = if (reminds.getInterval() > 0) {
            reminds.getInterval() / 30
        } else {
            1
        }
        BleHelper.logNumber(time, android.support.v4.media.e.y("输出Interval==", "++", um30, time2, "++"))
    }

    override fun saveTempRemidns(reminds: RemindModel) {
        val boolVal = reminds.isOpen()
        val um = reminds.getInterval()
        val callback = HealthDataCallback(10)
        val data = byteArrayOf(
            (if (boolVal) 1 else 0).toByte(),
            um.toByte()
        )
        // The interval is sent as a raw byte without a lower bound, unlike saveHRRemidns.
        BleCommandQueue.getInstance().sendCommand(288, callback, data)
    }

    override fun saveUserInfo(userinfo: UserInfoModel) {
        // The userinfo argument is not read. Every byte comes from stored preferences.
        val byt = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
        // Maps the stored weight unit: 0 stays 0, 1 stays 1, and any other value becomes 2.
        val weightUnit = if (byt != 0) {
            if (byt != 1) 2 else 1
        } else {
            0
        }
        val byt3 = if (SpUtils.getInt("CURR_UNIT", 0) == 1) 1 else 0
        try {
            // A stored temperature unit of 0 gives (1 xor 1) = 0, and any other value gives (0 xor
            // 1) = 1.
            val byt2 = (if (SpUtils.getInt("CURR_UNIT_TEMP", 0) == 0) 1 else 0) xor 1
            val flag = if (SpUtils.getBoolean("IS_12HOURFORMAT", false)) 1 else 0
            val callback = HealthDataCallback(5)
            val zero = 0.toByte()
            // Byte order is distance unit, weight unit, temperature unit, 12-hour flag, then two
            // zero bytes, sent as command 260.
            val data = byteArrayOf(
                byt3.toByte(),
                weightUnit.toByte(),
                byt2.toByte(),
                flag.toByte(),
                zero,
                zero
            )
            BleCommandQueue.getInstance().sendCommand(260, callback, data)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * 解析并发送通知到设备端。
     * 根据通知的 pkg 包名确定通知类型码，未识别的包名使用 4。
     */
    override fun sendNotification(notification: NotificationDate) {
        val sb = StringBuilder()
        sb.append("sendNotification=  ")
        sb.append(notification.getContentTitle())
        sb.append("     ")
        sb.append(notification.getContentText())
        LogUtils.debug(sb.toString())
        val contentTitle = notification.getContentTitle()
        val contentText = notification.getContentText()
        val pkg = notification.getPkg()

        // 根据包名映射通知类型码
        val byt = if (pkg == PackageNames.smsPackage) {
            notification.getContentTitle()
            0
        } else if (pkg == PackageNames.phonePackage) {
            1
        } else if (pkg == "com.tencent.mobileqq") {
            4 // QQ
        } else if (pkg == "com.tencent.mm") {
            5 // 微信
        } else if (pkg == "com.twitter.android") {
            7 // Twitter
        } else if (pkg == "com.facebook.katana") {
            8 // Facebook
        } else if (pkg == "com.facebook.orca") {
            9 // Messenger
        } else if (pkg == "com.whatsapp") {
            10 // WhatsApp
        } else if (pkg == "com.linkedin.android") {
            11 // LinkedIn
        } else if (pkg == "com.instagram.android") {
            12 // Instagram
        } else if (pkg == "com.skype.raider") {
            13 // Skype
        } else if (pkg == "jp.naver.line.android") {
            14 // LINE
        } else if (pkg == "com.snapchat.android") {
            15 // Snapchat
        } else if (pkg == "org.telegram.messenger.web") {
            16 // Telegram
        } else {
            4
        }

        // The type code above is computed even when the method returns here because the title or
        // text is null.
        if (notification.getContentTitle() == null || notification.getContentText() == null) {
            return
        }
        val sb2 = StringBuilder()
        sb2.append("type=￥")
        sb2.append(byt)
        LogUtils.debug(sb2.toString())
        val contentTitle2 = notification.getContentTitle()!!
        val contentText2 = notification.getContentText()!!
        val callback = HealthDataCallback(11)
        // Empty titles or texts are dropped as well, so only notifications with both strings
        // non-empty are sent.
        if (contentTitle2.length >= 1 && contentText2.length >= 1) {
            val cmd = NotificationCommand(
                contentTitle2,
                contentText2,
                byt,
                callback
            )
            // The command object serves as the reply callback and also supplies the encoded
            // payload for command 523.
            BleCommandQueue.getInstance().sendCommand(523, cmd, cmd.encode())
        }
    }

    /**
     * 切换时间格式后重新同步个人信息到设备。
     */
    override fun switchTimeType(is24HourFormat: Boolean) {
        val syncManager = ServiceLocator.getSyncManager()
        // The 12-hour flag is read from IS_12HOURFORMAT and not from is24HourFormat, so that
        // preference must be written before this call.
        saveUserInfo(syncManager.getUserInfo())
    }

    /**
     * 同步 AGPS 数据（辅助定位），此处为空实现。
     */
    override fun syncAgps() {
    }

    /**
     * 同步固件数据，此处为空实现。
     */
    override fun syncFirmData() {
    }

    /**
     * 同步世界时钟列表，此处为空实现。
     */
    override fun syncWorldClock(list: List<WorldClockModel>) {
    }

    /**
     * 今日数据查询。
     * 查询电量、记录设备能力，然后注册数据回调并发送查询指令。
     */
    override fun todayQuery(date: Date) {

        // 输出设备能力到日志
        val sb = StringBuilder()
        sb.append("")
        LogUtils.debug(sb.toString())
        // 两个数据回调共享同一组状态; set before the queries below, whose frames then take
        // the queue's reply callback back (the battery query's answer reaches its own handler)
        val currentIndex = kotlin.jvm.internal.Ref.IntRef()
        val totalCount = kotlin.jvm.internal.Ref.IntRef()
        val finishedCount = kotlin.jvm.internal.Ref.IntRef()
        val dataBuffer = kotlin.jvm.internal.Ref.ObjectRef<Any>()
        // Both callbacks get the same four Ref objects, so progress counted by one is visible to
        // the other.
        val dataCallback = SyncProgressCallback(currentIndex, dataBuffer, totalCount, finishedCount)
        BleCommandQueue.getInstance().dataCallback = dataCallback
        val detailCallback = SyncProgressCallback(currentIndex, dataBuffer, totalCount, finishedCount)
        BleCommandQueue.getInstance().detailCallback = detailCallback
        // The battery query goes out only after dataCallback and detailCallback are installed on
        // the queue.
        queryPower()
        val isHasEcgRealUpload = BluetoothConnectionManager.hasFeature("isHasEcgRealUpload")
        val isHasTemp = BluetoothConnectionManager.hasFeature("isHasTemp")
        // The ECG capability is stored, while the four flags below are always written as true,
        // whatever the device reports.
        SpUtils.put(isHasEcgRealUpload, "is_ecg_support")
        com.valbelia.bluetooth.conn.ConnHelper.appendAndLog(
            StringBuilder().append("").append(isHasEcgRealUpload).append(" "),
            isHasTemp
        )
        SpUtils.put(true, "device_support_hr")
        SpUtils.put(true, "device_active_measurement")
        SpUtils.put(true, "device_ring")
        SpUtils.put(true, "message_notify_close")
        val deviceModel = ServiceLocator.getUserManager().getDeviceInfo()
        val realm = RealmHolder.realm
        // writeBlocking blocks the calling thread until the Realm write transaction completes.
        realm.writeBlocking(FirmwareDbWriteTask(deviceModel, 16))

        val callback = ConnectCallbackHandler(27)
        BleCommandQueue.getInstance().sendCommand(544, callback, ByteArray(0))
        val callback2 = ConnectCallbackHandler(28)
        // Unlike the other sends, this one goes through sendExtCommand with the extra arguments 12
        // and 2.
        BleCommandQueue.getInstance().sendExtCommand(777, 12, byteArrayOf(), 2, callback2)

        // These handlers are keyed by incoming command code. Each todayQuery call registers them
        // again.
        BluetoothConnectionManager.addCommandHandler(1286, ConnectCallbackHandler(29))
        BluetoothConnectionManager.addCommandHandler(1288, HealthDataCallback(0))
        BluetoothConnectionManager.addCommandHandler(1289, HealthDataCallback(1))
        BluetoothConnectionManager.addCommandHandler(1282, HealthDataCallback(3))
        BluetoothConnectionManager.addCommandHandler(1284, HealthDataCallback(4))

        val byte111 = 2
        val callback3 = ConnectCallbackHandler(26)
        val data28 = byteArrayOf(byte111.toByte())
        // The last query is command 798 with the single payload byte 2.
        BleCommandQueue.getInstance().sendCommand(798, callback3, data28)
    }

    /**
     * 注销设备监听器。
     */
    override fun unregisterListener() {
        // Removal goes through BluetoothConnectionManager, not through the queue's
        // connectStateListeners list that registerListener adds to.
        BluetoothConnectionManager.removeListener(this.connectStateListener)
    }

    /**
     * 固件升级。
     *
     * @param firmwarePath  固件文件路径
     */
    override suspend fun updateFirmware(firmwarePath: String?) {
        val syncManager = ServiceLocator.getSyncManager()
        startFirmwareUpgrade(firmwarePath, syncManager.getCurrentDevice().getAddress())
    }

    /** The sport state the watch last confirmed (2 paused, 3 running) and the pause snapshot. */
    var changeState = 0
    /**
     * pauseState, currentValue and currentExtra hold the live values, and the saved* fields keep
     * their copy at the moment of pause.
     */
    var pauseState = 0
    var currentValue = 0
    var currentExtra = 0
    var savedValue = 0
    var savedExtra = 0
    var savedPauseState = 0

    /** Starts the sport of that type on the watch. */
    fun startSport(type: Int) {
        // messageTypeCode is mapped before the sport starts, so type 7 leaves code 2 in place when
        // DeviceManager2 starts it.
        setMessageTypeCode(type)
        DeviceManager2.instance.startSport(0, type)
    }

    /**
     * Alias for startSport with the same mapping and start order.
     */
    fun startExercies(type: Int) = startSport(type)

    /** A built packet goes out through the watch's write queue. */
    fun sendCommand(bytes: ByteArray) = BleDeviceManager.instance.sendCommand(bytes)

    companion object {
        // ServiceFactory(24) creates the shared object once, under a lock, on first access.
        val LOCK: Any? by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(24))

        @get:JvmName("instanceOf")
        val instance: WatchDeviceManager
            get() = LOCK as WatchDeviceManager

        @JvmStatic
        fun getInstance(): WatchDeviceManager = instance

        /**
         * 读取当前设备的提醒设置，按星期生成位掩码后发送到设备。
         */
        fun sendReminderBitmask() {
            val realm = RealmHolder.realm
            // Only reminders for the current MAC whose remind field is false are read.
            val reminds = realm.query(
                RemindModel::class,
                "bleMac == $0 AND remind == $1",
                com.dradanor.orunningplus.manager.AppState.macAddress,
                false
            ).find()
            // With no matching rows, nothing is sent and nothing is logged.
            if (reminds.isEmpty()) {
                return
            }
            val sb = ArrayList<Any>()
            // Each alarm of the watch (kinds 1 to 6, as the reminders page lists them) goes out as
            // its own command, in stored order.
            for (model in reminds) {
            // Reminders of other kinds are skipped, and so are alarms with a null repeat string.
            if (model.getType() !in 1..6) {
                continue
            }
            val hour = model.getHour()
            val min = model.getMinute()
            val finalhour = model.getEndHour()
            if (model.getRepeatWeek() == null) {
                continue
            }
            val weekSet: String = model.getRepeatWeek()!!
            // All seven days, Monday (index 0) to Sunday (index 6).
            val len = weekSet.length
            var bitmask = 0
            var i = 0
            // Index 0 (Monday) to index 5 add 2, 4, 8, 16, 32 and 64, and Sunday adds 1.
            // Characters other than "1" and indexes beyond 6 add nothing. "1000001" gives 3, and
            // "1111100" gives 62.
            while (i < len) {
                var bit = 0
                if (weekSet.substring(i, i + 1) != "1") {
                    bit = 0
                } else {
                    when (i) {
                        0 -> {
                            bit = 2
                        }
                        1 -> {
                            bit = 4
                        }
                        2 -> {
                            bit = 8
                        }
                        3 -> {
                            bit = 16
                        }
                        4 -> {
                            bit = 32
                        }
                        5 -> {
                            bit = 64
                        }
                        6 -> {
                            bit = 1
                        }
                        else -> {
                            bit = 0
                        }
                    }
                }
                bitmask = bitmask + bit
                i++
            }

            var status: Byte
            if (model.isOpen()) {
                status = 1.toByte()
            } else {
                status = 0.toByte()
            }

            val background = HealthDataCallback(11)
            // Payload order is 1, end hour, start hour, minute, day bitmask, then the open flag,
            // sent as command 0x101 (257).
            val data = byteArrayOf(1.toByte(), finalhour.toByte(), hour.toByte(), min.toByte(), bitmask.toByte(), status)
            BleCommandQueue.getInstance().sendCommand(0x101, background, data)
            }

            // sb never receives an element, so this logs an empty list.
            com.valbelia.bluetooth.conn.ConnHelper.logArrayList("", sb)
        }
    }
}
