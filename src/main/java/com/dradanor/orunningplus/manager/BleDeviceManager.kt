package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothGattCallback
import bluetooth.BluetoothCommandSender
import com.dradanor.db.model.IceModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.utils.LogUtils
import fundo.BluetoothConnection
import java.util.LinkedList

/**
 * The manager of the watches that take the command packets of [BluetoothCommandSender] (OPLAYER):
 * it connects the watch over its GATT link ([OplayerLink]), queues the packets and writes them one
 * after another while the watch is connected, and takes what the watch reports.
 */
class BleDeviceManager : FamilyDeviceManager() {

    /** The watch's GATT link. */
    @JvmField
    val link = OplayerLink(this)

    override fun connDevice(address: String, name: String?) = link.connect(address)

    override fun disConnectBle() {
        link.close()
        super.disConnectBle()
    }

    /** Packets waiting to go to the watch, in order. */
    @JvmField
    val commandQueue2 = LinkedList<ByteArray>()

    /** The GATT callback of the watch's connection, null before one is made. */
    @JvmField
    var mGattCallback: BluetoothGattCallback? = null

    /** The watch's dial settings record, null before the watch reports its dials. */
    @JvmField
    var dialInfo: ZdDialInfoModel? = null

    /** dialInfo under the name the dial report (ApiRequestContinuation) keeps it by. */
    var dialInfoModel: ZdDialInfoModel?
        get() = dialInfo
        set(value) { dialInfo = value }

    /** The bound watch's name. */
    val deviceName: String
        get() = AppState.getDeviceName()

    /** The sport records the watch sent, as read, until they are saved. */
    @JvmField
    val sportData = ArrayList<Map<String, Any>>()

    override fun isConnected(): Boolean = DeviceManager2.instance.isConnected

    /** Queues the packet and writes it when it is first in line. */
    fun enqueue(bytes: ByteArray) {
        commandQueue2.offer(bytes)
        if (commandQueue2.size == 1) sendNextCommand()
    }

    fun sendCommand(bytes: ByteArray) = enqueue(bytes)

    /**
     * Writes the queued packets, in order, each handed to the link as the others the app writes
     * (a contact sync queues them all, then calls this once); nothing goes while the watch is not
     * connected.
     */
    fun sendNextCommand() {
        if (!isConnected()) return
        while (true) {
            val next = commandQueue2.poll() ?: return
            DeviceManager2.instance.sendBytes(next)
        }
    }

    /** Sends the emergency contacts, one command each. */
    fun sendContacts(list: List<IceModel>) {
        val sender = BluetoothCommandSender.getInstance()
        list.forEachIndexed { i, model ->
            val data = protocol.ContactData(2)
            data.total = list.size
            data.index = i + 1
            data.name = model.name
            data.number = model.phone
            enqueue(sender.buildContactCommand(data))
        }
    }

    /** Called when the stored text reminders change; only logged here. */
    fun sendReminderTexts() {
        LogUtils.log("同步文字提醒")
    }

    fun saveSportData(map: Map<String, Any>) {
        sportData.add(map)
    }

    fun startSport(type: Int) {
        DeviceManager2.instance.startSport(0, type)
    }

    /** Connects the watch at the address through its vendor manager. */
    fun connectByAddress(address: String) = DeviceManager2.instance.connect(address)

    /** Drops the packets still queued for the previous link. */
    fun resetConnection() {
        commandQueue2.clear()
    }

    /** The watch's last answer to each command (its version info, its AGPS state...), by command id. */
    @JvmField
    val deviceMessages = HashMap<Byte, Any>()

    /**
     * An answer the parser hands over: kept under its command id. The watch's GPS sport (0xA8): 1 it
     * started one and wants the phone's GPS, 3 its sport and start time, which the phone answers with
     * the distance so far (the start time keys the track), 5 it stopped.
     */
    fun handleDeviceMessage(code: Byte, cmdId: Byte, data: Any) {
        LogUtils.log("设备返回 $code $cmdId $data")
        deviceMessages[cmdId] = data
        OplayerReports.store(code, cmdId, data)
        // the watch's offline maps (0xA6/8), asked for by the map screen
        if (code == (-90).toByte() && cmdId.toInt() == 8) HealthDataStore.saveWatchMaps(data as Map<*, *>)
        if (code == 0xA0.toByte()) onRecording(cmdId.toInt(), data)
        onHistory(data)
        if (code != (-88).toByte()) return
        when (cmdId.toInt()) {
            1 -> org.greenrobot.eventbus.EventBus.getDefault().post(event.EventMessage("start_gps_sport", null))
            3 -> {
                val start = (data as Map<*, *>)["startTime"] as Long
                app.map.GpsTrackerMap.getInstance().updateSportData((System.currentTimeMillis() / 1000 - start).toInt(), start.toInt())
            }
            5 -> {
                app.map.GpsTrackerMap.getInstance().stopLocationListen()
                org.greenrobot.eventbus.EventBus.getDefault().post(event.EventMessage("stop_gps_sport", null))
            }
        }
    }

    /**
     * The watch's voice recording (0xA0): its OPUS frames (2) are kept in a file from the state (4)
     * 1, recording, until another state ends it; the recording is then decoded to PCM, which the
     * decoder's callback has transcribed and answered (OpusDecodeCallback, kind 0).
     */
    private fun onRecording(cmdId: Int, data: Any) {
        val dir = com.dradanor.orunningplus.AppHelper.getAppContext().cacheDir
        val opus = java.io.File(dir, "record.opus")
        when (cmdId) {
            2 -> java.io.FileOutputStream(opus, true).use { it.write(data as ByteArray) }
            4 -> if (data == 1) opus.delete() else {
                val pcm = java.io.File(dir, "record.pcm").path
                opusManager.decodeFile(opus.path, pcm, OpusDecodeCallback(pcm, java.io.File(dir, "record.wav").path, this))
            }
        }
    }

    /**
     * A history the parser reads (a list of readings) is stored and handed on to Health Connect
     * by its readings' kind (HealthConnectSyncTask: 4 blood pressure, 5 heart rate, 6 blood oxygen,
     * 7 temperature), on its own thread as the other watches' histories are.
     */
    private fun onHistory(data: Any) {
        val first = (data as? List<*>)?.firstOrNull() as? Map<*, *> ?: return
        val kind = when {
            "bpmMax" in first -> 4
            "heart" in first -> 5
            "bo" in first -> 6
            "temperature" in first -> 7
            else -> return
        }
        @Suppress("UNCHECKED_CAST")
        Thread(HealthConnectSyncTask(kind, arrayListOf(), data as List<Any>)).start()
    }

    /** The scope the manager's recording work runs in (off the main thread). */
    @JvmField
    val coroutineScope: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)

    /** The decoder of the watch's OPUS recordings, released when a decoding fails (OpusDecodeCallback). */
    @JvmField
    val opusManager = com.jieli.jl_audio_decode.opus.OpusManager()

    /** Writes the bytes to the watch ([DeviceManager2.sendBytes]). */
    fun sendBytes(bytes: ByteArray) {
        DeviceManager2.instance.sendBytes(bytes)
    }

    /** The watch's automatic measurement switches by number (2 SpO2, 3 stress, 4-6 the
     *  emotion/fatigue rows), as the health reminder screen last set them. No first-commit code
     *  shows the packet that carries them, so they are kept here only. */
    @JvmField
    val autoSwitches = HashMap<Int, Boolean>()

    fun sendSwitch(index: Int, on: Boolean) {
        autoSwitches[index] = on
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: BleDeviceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleDeviceManager() }

        @JvmStatic
        fun getInstance(): BleDeviceManager = instance

        @JvmStatic
        fun getDeviceManager(): BleDeviceManager = instance

        /** The connection to a Fundo watch. */
        @JvmStatic
        val instance2: BluetoothConnection
            get() = BluetoothConnection.getInstance()

        @JvmStatic
        val instance3: BluetoothCommandSender
            get() = BluetoothCommandSender.getInstance()

        @JvmStatic
        fun getCommandBuilder(): BluetoothCommandSender = BluetoothCommandSender.getInstance()

        /** Connects the bound watch again, by its stored address. */
        @JvmStatic
        fun connectContactDevice() {
            val address = AppState.macAddress
            if (address.isNotEmpty()) DeviceManager2.instance.connect(address)
        }
    }
}
