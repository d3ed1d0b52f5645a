package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Message
import app.ble2.DeviceConfig
import app.ble2.GattConnectTask
import app.callback.TaskRunnable
import app.device.DeviceDataParser
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.trajectory.TrajectoryTaskRunnable
import data.RealmHolder

/**
 * The raw-packet (OPLAYER) watch's GATT link. [DeviceConfig] connects it (GattConnectTask) and its
 * GattCallback posts the link's states and the watch's notifications to the config's handler,
 * which hands them here: once the services are found the watch's notifications are turned on
 * (TaskRunnable 6); once they are (state 2) the manager's link is up and the pairing command goes
 * out (TrajectoryTaskRunnable 12); each notification goes to [DeviceDataParser], whose answers reach
 * [BleDeviceManager.handleDeviceMessage] (UnbindTimeoutTask.forwardCommand).
 */
class OplayerLink(private val manager: BleDeviceManager) : Handler.Callback {

    val config = DeviceConfig().also {
        it.receiver = this
        it.listeners.add(OpusDecodeHolder(manager))
    }

    private val parser by lazy { DeviceDataParser(AppHelper.getAppContext()) }

    private val answers by lazy { UnbindTimeoutTask(manager) }

    /** Connected with the watch's notifications on. */
    val isUp: Boolean
        get() = config.connectState == 2 && config.bluetoothGatt != null

    fun connect(address: String) {
        close()
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        config.bluetoothAdapter = adapter
        config.device = adapter.getRemoteDevice(address)
        config.setConnectState(1)
        GattConnectTask(config, config.device, AppHelper.getAppContext(), 0).run()
    }

    /** Writes the bytes to the watch's write characteristic, in packets (DeviceConfig.writeData). */
    fun write(bytes: ByteArray) = config.writeData(bytes)

    fun close() {
        config.bluetoothGatt?.disconnect()
        config.close()
        config.setConnectState(3)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1002 -> config.handler.post(TaskRunnable(config, 6))
            2 -> {
                manager.onLink(true)
                TrajectoryTaskRunnable(12, config.device.address, manager).run()
            }
            1001 -> if (manager.linkUp) manager.onLink(false)
            1003 -> parser.dispatchCommand(msg.obj as ByteArray, answers)
        }
        return true
    }
}

/**
 * Stores the watch's reports as the parser hands them over, by their key: hourly steps (-93),
 * sleep (-94, the day and its records, through SleepDataParser) and the battery (group 4, key 65);
 * the pages are told. (Its lists of readings go to BleDeviceManager.onHistory.)
 */
object OplayerReports {

    fun store(code: Byte, cmdId: Byte, data: Any) {
        when {
            code.toInt() == 4 && cmdId.toInt() == 65 -> {
                val level = ((data as Map<*, *>)["DATA_BATTERY"] as Int)
                RealmHolder.db.K(DeviceInfoWriteAction(AppState.getDeviceInfo(), kotlin.jvm.internal.Ref.IntRef().apply { element = level }, data["DATA_BATTERY_STATE"] as Int, 0))
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(event.EventMessage("UPDATE_TYPE_BATTERY", level))
            }
            cmdId.toInt() == -93 && data is List<*> -> {
                HealthDataStore.saveStepsHistory(data.map { hour ->
                    val m = hour as Map<*, *>
                    mapOf("year" to (m["year"] as String).toInt(), "month" to (m["month"] as Number).toInt(),
                        "day" to (m["day"] as Number).toInt(), "hour" to m["hour"], "step" to m["step"])
                })
                org.greenrobot.eventbus.EventBus.getDefault().post(event.EventMessage("UPDATE_TYPE_STEP", null))
            }
            cmdId.toInt() == -94 && data is Array<*> ->
                cc.KctSleepAnswerConsumer(com.dradanor.orunningplus.utils.SpUtils.getBoolean("sleep_support_rem", false), AppState.getDeviceInfo()).accept(data as Array<Any?>)
        }
    }
}
