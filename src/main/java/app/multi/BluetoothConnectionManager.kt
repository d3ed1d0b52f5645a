package app.multi

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import app.util.getPref
import ble.RcspConstants
import connection.ConnectStateListener
import watch.comm.BleCommandQueue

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

    @JvmStatic
    fun addCommandHandler(code: Int, handler: Any) {
        commandHandlers[code] = handler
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

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BleCommandQueue.getInstance().setConnectState(10)
            }
        }
    }
}
