package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.main.ActionRunnable
import com.dradanor.orunningplus.function.main.startSport.ActionRouter
import com.dradanor.orunningplus.utils.LogUtils
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.command.CommandBuilder
import com.valbelia.command.IReceiveListener
import event.EventMessage
import java.util.Calendar
import java.util.Date

/**
 * The Fundo watch's manager: it reaches the watch through the KCT SDK, holds the listener of the
 * watch's answers (ActionRouter.onReceive) and sends packets to the watch while it is connected
 * (the KCT manager's state 3).
 */
class ConnectionListenerHolder : FamilyDeviceManager() {

    @JvmField
    val listener: IReceiveListener = ActionRouter(this, 0)

    @get:JvmName("isLinkConnected")
    val isConnected: Boolean
        get() = KCTBluetoothManager.getInstance().connectState == 3

    override fun isConnected(): Boolean = isConnected

    /** Connects the watch; once its link is up, the bind command goes out, whose answer ends the connect. */
    override fun connDevice(address: String, name: String?) {
        val kct = KCTBluetoothManager.getInstance()
        e_2 = kct
        registerListener()
        kct.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address))
        ActionRunnable(this, 4).run()
    }

    override fun registerListener() {
        KCTBluetoothManager.getInstance().registerListener(listener)
    }

    override fun unregisterListener() {
        KCTBluetoothManager.getInstance().unregisterListener(listener)
    }

    fun sendData(data: ByteArray) {
        KCTBluetoothManager.getInstance().sendData(data)
    }

    /** Pushes the watch face file at [path]; the SDK reports the push to [DeviceEventDispatcher] (ClockDialPushCallback). */
    fun pushClockDial(path: String) {
        KCTBluetoothManager.getInstance().pushClockDial(java.io.File(path), DeviceEventDispatcher(0))
    }

    /** The KCT manager the answers' commands go through; cleared when the watch is bound to another phone. */
    @JvmField
    var e_2: KCTBluetoothManager? = KCTBluetoothManager.getInstance()

    /** Set when the app itself opened the camera, so the watch's next open-camera answer is ignored. */
    @JvmField
    var n = false

    /** Sends one packed command; nothing is sent once the manager is cleared. */
    fun d(data: ByteArray) {
        e_2?.sendData(data)
    }

    /** Asks for the battery level (answer 65). */
    override fun queryPower() {
        d(CommandBuilder.getInstance().build(GET, 0x10, ByteArray(0)))
    }

    /** Asks for the watch's device settings (answer 47). */
    fun i() {
        d(CommandBuilder.getInstance().build(GET, 0x13, ByteArray(0)))
    }

    /** Asks for the firmware version, bracelet type and platform code (answer 19). */
    override fun syncFirmData() {
        d(CommandBuilder.getInstance().build(GET, 0x11, ByteArray(0)))
    }

    /** Sends the user's gender, age, height (cm) and weight (kg). */
    override fun saveUserInfo(user: UserInfoModel?) {
        if (user == null) return
        val payload = byteArrayOf(
            user.gender.toByte(), user.age.toByte(),
            user.height.toInt().toByte(), user.weight.toInt().toByte()
        )
        d(CommandBuilder.getInstance().build(SET, 0x03, payload))
    }

    /** Asks for the day's steps of date (answer -84). */
    override fun todayQuery(date: Date) {
        val c = Calendar.getInstance()
        c.time = date
        val year = c.get(Calendar.YEAR)
        val payload = byteArrayOf(
            (year shr 8).toByte(), year.toByte(),
            (c.get(Calendar.MONTH) + 1).toByte(), c.get(Calendar.DAY_OF_MONTH).toByte()
        )
        d(CommandBuilder.getInstance().build(GET, 0x12, payload))
    }

    override fun disConnectBle() {
        KCTBluetoothManager.getInstance().disConnect_a2d()
        DeviceManager2.instance.updateState("CONNECTION_FAILED")
    }

    companion object {
        private const val SET: Byte = 0x02
        private const val GET: Byte = 0x03

        /** Sport records sent as a list: handed on to the sport pages as an event. */
        @JvmStatic
        fun b(records: List<*>) {
            LogUtils.debug("运动数据列表返回  ${records.size}")
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("KCT_SPORT_LIST", records))
        }

        @get:JvmName("instanceOf")
        val instance: ConnectionListenerHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConnectionListenerHolder() }
    }
}
