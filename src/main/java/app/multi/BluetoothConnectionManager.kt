package app.multi

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import app.util.getPref
import ble.RcspConstants
import callbacks.AuthCallback
import connection.ConnectStateListener
import java.util.UUID
import watch.comm.BleCommandQueue
import watch.comm.CommandFrame
import watch.comm.ResponseParser

/**
 * The YC watch's BLE client: it opens the GATT link ([RcspConstants] keeps it), reports the link's
 * states to the command queue (6 disconnected, 10 connected) and so to its listeners, keeps the
 * handlers of the commands the watch sends, and reads the features the watch reported.
 */
object BluetoothConnectionManager {

    /** Set once [init] has run. */
    @JvmField
    var initialized = false

    /** The handlers of the commands the watch sends, by command code. */
    @JvmField
    val commandHandlers = HashMap<Int, Any>()

    /**
     * The watch's GATT service, which it also advertises (the scan knows a new YC watch by it): its
     * first writable characteristic takes the commands, its last the data blocks, and its notifying
     * one carries the answers. No line of the app names the service; this one is the link's own.
     */
    @JvmField
    val SERVICE_UUID: UUID = UUID.fromString("ea1ce310-7756-4ab9-a615-dfda0826ec7c")

    /** The descriptor that turns a characteristic's notifications on. */
    private val CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    @JvmStatic
    fun init(context: Context) {
        val rcsp = RcspConstants.getInstance()
        rcsp.context = context.applicationContext
        // The YC preference helpers (BleUtils) read their context from here.
        app.util.appContext = context.applicationContext
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        rcsp.bluetoothAdapter = manager?.adapter ?: BluetoothAdapter.getDefaultAdapter()
        // The client's stored settings (chip scheme, bound name) are read with this context.
        app.util.appContext = context.applicationContext
        // The command queue times its retries on the main thread.
        val queue = BleCommandQueue.getInstance()
        queue.context = context.applicationContext
        queue.handler = android.os.Handler(android.os.Looper.getMainLooper())
        // The live ECG the queue parses goes to the ECG screen as the events it reads: the samples
        // (1541), the heart rate of each RR interval (1777) and the HRV (1776).
        queue.realtimeListener = callbacks.RealtimeListener { params, dataType ->
            when (dataType) {
                1541 -> org.greenrobot.eventbus.EventBus.getDefault().post(event.EventMessage("ECG_INFO_DATA", (params["data"] as List<Int>).toIntArray()))
                1777 -> org.greenrobot.eventbus.EventBus.getDefault().post(event.EventMessage("ECG_INFO_HR_DATA", (60000f / (params["data"] as Float)).toInt()))
                1776 -> org.greenrobot.eventbus.EventBus.getDefault().post(event.EventMessage("ECG_INFO_HRV_DATA", (params["data"] as Float).toInt()))
            }
        }
        initialized = true
    }

    /** The open GATT link, null while none is open. */
    @JvmStatic
    fun getConnection(): BluetoothGatt? = RcspConstants.getInstance().gatt

    @JvmStatic
    fun setStateListener(listener: ConnectStateListener) {
        BleCommandQueue.getInstance().connectStateListener = listener
    }

    @JvmStatic
    fun removeListener(listener: ConnectStateListener) {
        val queue = BleCommandQueue.getInstance()
        if (queue.connectStateListener === listener) queue.connectStateListener = null
        queue.connectStateListeners?.remove(listener)
    }

    /** The listener of the last link opened. */
    private var linkListener: ConnectStateListener? = null

    /** Opens the GATT link to the watch at the address; [listener] is told its states. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun connect(address: String, listener: ConnectStateListener) {
        // The link's own states (10 connected, 6 disconnected) go to the queue's listener list.
        val queue = BleCommandQueue.getInstance()
        if (queue.connectStateListeners == null) queue.connectStateListeners = ArrayList<Any?>()
        linkListener?.let { queue.connectStateListeners.remove(it) }
        linkListener = listener
        queue.connectStateListeners.add(listener)
        // A later launch reconnects without a scan: the client is set up here too.
        init(com.dradanor.orunningplus.AppHelper.getAppContext())
        val rcsp = RcspConstants.getInstance()
        val context = rcsp.context ?: return
        val adapter = rcsp.bluetoothAdapter ?: return
        rcsp.gatt?.close()
        rcsp.gatt = adapter.getRemoteDevice(address).connectGatt(context, false, gattCallback)
    }

    /**
     * Drops the commands waiting for the watch, so the next one goes at once (the camera command
     * is sent right after it; a disconnect closes the link first, [close]).
     */
    @JvmStatic
    fun reset() {
        BleCommandQueue.getInstance().resetQueue()
    }

    /** Closes the GATT link. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun close() {
        val rcsp = RcspConstants.getInstance()
        rcsp.gatt?.disconnect()
        rcsp.gatt?.close()
        rcsp.gatt = null
        BleCommandQueue.getInstance().setConnectState(6)
    }

    /** Asks the watch for the history of the code (0x05..); its answer goes to the handler. */
    @JvmStatic
    fun addCommandHandler(code: Int, handler: Any) {
        commandHandlers[code] = handler
        BleCommandQueue.getInstance().sendCommand(code, handler as AuthCallback, ByteArray(0))
    }

    /** Whether the watch reported the feature (stored under its key by the function list). */
    @JvmStatic
    fun hasFeature(key: String): Boolean = getPref(false, key) as? Boolean ?: false

    @JvmStatic
    fun getBoolean(key: String): Boolean = hasFeature(key)

    private val gattCallback = object : BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                BleCommandQueue.getInstance().setConnectState(6)
            }
        }

        /** Takes the watch's characteristics and turns its answers on (see onDescriptorWrite). */
        @SuppressLint("MissingPermission")
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val service = gatt.getService(SERVICE_UUID)
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) return
            val rcsp = RcspConstants.getInstance()
            val writable = service.characteristics.filter { it.properties and WRITABLE != 0 }
            rcsp.commandCharacteristic = writable.firstOrNull()
            rcsp.dataCharacteristic = writable.lastOrNull()
            val answers = service.characteristics.firstOrNull { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 } ?: return
            gatt.setCharacteristicNotification(answers, true)
            val config = answers.getDescriptor(CLIENT_CONFIG) ?: return
            config.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(config)
        }

        /**
         * The answers are on: the handshake (state 9) sets the watch's clock, and the watch's
         * answer to the info query (512) makes the link connected (state 10).
         */
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val queue = BleCommandQueue.getInstance()
            queue.setConnectState(9)
            queue.sendCommand(512, null, ByteArray(0))
        }

        /** A frame went out: the queue may send its next one. */
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val queue = BleCommandQueue.getInstance()
            queue.gattWriteFinished = true
            if ((queue.commandQueue.firstOrNull() as CommandFrame?)?.popPending == true) queue.popQueue()
        }

        /**
         * An answer from the watch, framed as the queue writes its commands (command, length,
         * payload, checksum): a history goes to its handler, the others to the queue by group.
         */
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val frame = characteristic.value ?: return
            if (frame.size < 6) return
            val command = (frame[0].toInt() and 255 shl 8) or (frame[1].toInt() and 255)
            val key = command and 255
            val payload = frame.copyOfRange(4, frame.size - 2)
            val queue = BleCommandQueue.getInstance()
            val handler = commandHandlers[command] as AuthCallback?
            if (handler != null) {
                handler.onResponse(ResponseParser.parseHistory(command, payload), 0)
                queue.popQueue()
                return
            }
            when (command shr 8) {
                2 -> queue.handleRealtimeData(key, payload.size, payload)
                6 -> queue.handleSensorData(key, payload)
                9 -> queue.handleDataPacket(key, payload)
                117 -> queue.handleResponse(117, payload)
                126 -> queue.handleOtaData(key, payload)
                else -> queue.handleResponse(1, payload)
            }
        }
    }

    private const val WRITABLE = BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
}
