/*
 * Wraps one Android BLE GATT client. initialize gets the manager and adapter, and
 * writeRxCharacteristic sends bytes on a fixed service and characteristic, but only while
 * connectionState is 2. updateConnectionState records a state change and passes it to
 * notifyConnectState, which goes through the registered callbacks. For each callback it either
 * starts a firmware upgrade, when the device info is in DFU mode, or pushes a state string to the
 * connection manager. setCallbacks registers a broadcast receiver when the callback list goes from
 * empty to non-empty and unregisters it when the list becomes empty again; disconnect and
 * closeGatt release the GATT link.
 */
package app.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import bitmap.BleLog2
import com.google.android.gms.internal.measurement.f4_2
import com.huawei.hms.locationSdk.WatchDelayedStep
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.manager.MRDBLE.bluetooth.BluetoothCleanReceiver
import com.dradanor.orunningplus.manager.ConnectStateCallback
import com.dradanor.orunningplus.manager.DeviceRealmTransaction
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.Logger
import data.RealmHolder
import debug.DebugLog
import helpers.DataHelper
import com.dradanor.orunningplus.utils.LogUtils
import java.io.File
import java.util.UUID

/**
 * Talks to the BLE device through the Android BLE API.
 */
class BluetoothConnector(@JvmField val context: Context) {

    /**
     * Bound to the main looper; sendHandlerMessage posts empty messages here, for example 1004
     * when writeRxCharacteristic cannot find its service or characteristic.
     */
    val mainHandler: com.blankj.utilcode.util.OwnerHandler =
        com.blankj.utilcode.util.OwnerHandler(this, Looper.getMainLooper(), 8)

    companion object {
        // Every error goes out under the tag "[BLEBluetooth]" with "Error:" before the message, so
        // one log filter catches them all.
        fun logError(msg: String) {
            Log.e(
                "[BLEBluetooth]",
                "Error:$msg"
            )
        }

        // Lives in the companion object, so it is shared by every connector: changing it changes
        // how many bytes any writeRxCharacteristic call sends in one write.
        var maxChunkSize = 200

        // The standard Bluetooth Client Characteristic Configuration descriptor (0x2902) UUID, the
        // descriptor a client writes to turn notifications or indications on.
        val CLIENT_CONFIG_DESCRIPTOR_UUID: UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }

    // Fields
    /**
     * BluetoothManager 蓝牙管理
     */
    @JvmField var bluetoothManager: BluetoothManager? = null

    /**
     * BluetoothAdapter 蓝牙适配器
     */
    @JvmField var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * BluetoothGatt 一个蓝牙的配置文件
     */
    @JvmField var bluetoothGatt: BluetoothGatt? = null

    /**
     * State codes as notifyConnectState reads them: 0 disconnected, 1 connecting, 2 connected, 3
     * failed. Bond codes 10 and 12 are passed through the same path. writeRxCharacteristic refuses
     * to write unless this is exactly 2.
     */
    @JvmField var connectionState: Int = 0
    /**
     * createBond acts on this device, and disconnect clears it before doing anything else.
     */
    @JvmField var bluetoothDevice: BluetoothDevice? = null
    @JvmField val procedureRunner = com.goodix.ble.libble.v2.impl.procedure.b(this, 8)
    @JvmField var connectionHelper: f4_2? = null
    var dataHelper: DataHelper? = null
    /**
     * Non-null only while setCallbacks has the receiver registered with the context; it is set
     * back to null when the receiver is unregistered.
     */
    var stateReceiver: BluetoothCleanReceiver? = null

    /**
     * Whether this is null or empty matters: setCallbacks registers the receiver only while it is
     * null or empty.
     */
    var callbacks: ArrayList<ConnectStateCallback>? = null
        /**
         * Only setCallbacks replaces the list, so receiver registration stays in step with whether
         * the list is empty.
         */
        private set

    /**
     * Holds the whole array given to writeRxCharacteristic, even when only its first chunk was
     * sent. It is set before the write is attempted, so it is updated even if the write then
     * fails, but it is left alone when the link is missing or the service or characteristic lookup
     * fails.
     */
    var lastWrittenData: ByteArray? = null

    init {
        BleLog2.log("Fundo Bluetooth version is ___")
    }

    /**
     * Closes this Bluetooth GATT client.
     */
    fun closeGatt() {
        // Nothing to release when no GATT is held, so repeated calls are harmless no-ops.
        if (this.bluetoothGatt == null) {
            return
        } else {
            BleLog2.log("mBluetoothGatt closed")
            try {
                // BLUETOOTH_CONNECT is a runtime permission only from API 31, so at 30 and below
                // close is always attempted; from 31 it runs only if the permission is granted.
                if (Build.VERSION.SDK_INT <= 30 || ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    this.bluetoothGatt?.close()
                }
            } catch (exception: Exception) {
                Log.e("TAG", "error" + exception.message)
            } finally {
                // The reference is dropped even when close was skipped or threw, so a later call
                // returns at the null check above.
                this.bluetoothGatt = null
            }
        }
    }

    /**
     * 需要配对请调用此方法
     */
    fun createBond() {
        // The return inside the let exits createBond, so above API level 30 without
        // BLUETOOTH_CONNECT no bond is attempted.
        bluetoothDevice?.let {
            BleLog2.log("建立綁定 createBond")
            if (Build.VERSION.SDK_INT > 30 && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) return
            // The boolean from createBond is ignored. The bond-state broadcast is one of the
            // actions the receiver registered in setCallbacks listens for.
            bluetoothDevice?.createBond()
        }
    }

    /**
     * Disconnects an existing connection or cancels a pending connection.
     */
    fun disconnect() {
        // Cleared before any check, so the device is forgotten even when this method returns
        // early.
        this.bluetoothDevice = null
        // Both the adapter and an open GATT are needed; if either is missing, no state change is
        // reported.
        if (this.bluetoothAdapter == null || bluetoothGatt == null) {
            BleLog2.log(
                "disconnect BluetoothAdapter not initialized " +
                        " disconnect "
            )
            return
        }
        // From API 31 a missing BLUETOOTH_CONNECT permission makes this return without
        // disconnecting or changing connectionState.
        if (Build.VERSION.SDK_INT > 30) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) return
        }
        // The GATT object is only disconnected here, not closed; closeGatt does the close and
        // clears the reference.
        bluetoothGatt?.disconnect()
        // Reports state 3 right away rather than waiting for a callback. In non-DFU mode
        // notifyConnectState treats 3 like 0: it calls onConnectFailed and sets
        // CONNECTION_FAILED_RECONNECT. Nothing is reported if the state is already 3.
        updateConnectionState(3)
        return
    }

    /**
     * Initializes a reference to the local Bluetooth adapter.
     *
     * @return Return true if the initialization is successful.
     */
    fun initialize(): Boolean {
        // Get a reference to BluetoothAdapter through BluetoothManager.
        if (bluetoothManager == null) {
            // The manager is looked up once and cached; later calls reuse it.
            bluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        }
        if (bluetoothManager == null) {
            logError("Unable to initialize BluetoothManager.")
            return false
        }
        // The adapter is read again on every call, so a repeat initialize picks up the manager's
        // current adapter.
        bluetoothAdapter = bluetoothManager?.adapter
        if (bluetoothAdapter == null) {
            logError("Unable to obtain a BluetoothAdapter.")
            return false
        }
        return true
    }

    /**
     * Returns true only when writeCharacteristic accepted the write. It needs a GATT and
     * connectionState 2. A missing service or characteristic is logged, also posts handler message
     * 1004, and returns false. With maxChunkSize 200, a 150-byte value goes out whole, while for a
     * 450-byte value only bytes 0 to 199 are written and the result reflects that one write.
     */
    fun writeRxCharacteristic(value: ByteArray): Boolean {
        var dealwrite = false;
        if (bluetoothGatt == null) {
            BleLog2.log("Bluetooth device not connected. mBluetoothGatt = null")
            dealwrite = false;
        } else if (connectionState != 2) {
            val s = StringBuilder("Bluetooth device not connected. mConnectionState = ")
            // The state number is appended to the message and logged, so the log shows which state
            // blocked the write.
            LogUtils.appendAndLog(connectionState, s)
            dealwrite = false;
        } else {
            val rsvService: BluetoothGattService? = bluetoothGatt!!.getService(BleHelper.QN_RW_SERVICE)
            if (rsvService == null) {
                logError("writeRXCharacteristic Rx service not found!")
                dealwrite = false;
                sendHandlerMessage(1004)
                return dealwrite
            }
            val txChar: BluetoothGattCharacteristic? = rsvService.getCharacteristic(BleHelper.QN_WRITE_DATA)
            if (txChar == null) {
                logError("writeRXCharacteristic Rx characteristic not found!")
                dealwrite = false;
                sendHandlerMessage(1004)
                return dealwrite
            }
            val byteBuf = ByteArray(value.size)
            lastWrittenData = value
            // A value exactly maxChunkSize long, for example 200 bytes, still goes out whole in a
            // single write.
            if (value.size <= maxChunkSize) {
                txChar.value = value
                dealwrite = bluetoothGatt!!.writeCharacteristic(txChar)
                BleLog2.log("write TXchar - status=$dealwrite")
            } else if (value.size > maxChunkSize) {
                // Only the first chunk is written here
                val b = ByteArray(maxChunkSize)
                // Copies bytes 0 to maxChunkSize-1 into a fresh array; the rest of the value is
                // not sent by this call.
                System.arraycopy(value, 0, b, 0, maxChunkSize)
                txChar.value = b
                dealwrite = bluetoothGatt!!.writeCharacteristic(txChar)
            }
        }
        return dealwrite
    }


    /**
     * For every registered callback, the current device info decides the branch. In DFU mode only
     * states 1 and 2 act, and 2 starts an upgrade routine chosen by platform. Otherwise 0 and 3,
     * 1, 2, 10 and 12 map to connection-manager state strings. The global calls run once per
     * callback, so with two callbacks the connection manager gets each update twice.
     */
    fun notifyConnectState(state: Int) {
        // A local copy of the field, so if setCallbacks replaces the list during the loop,
        // iteration continues over the list held at the start.
        val callbacks = this.callbacks
        if (!callbacks.isNullOrEmpty()) {
            for (index in 0 until callbacks.size) {
                val callback = callbacks[index]
                DebugLog.log(state, "  onConnectState    ")
                // Device info is fetched again for each callback, and its DFU flag picks the
                // branch below.
                val model: DeviceInfoModel = ServiceLocator.getSyncManager().deviceInfo
                val manager = callback.manager
                when (model.isDfuMode()) {
                    true -> {
                        Logger.log("连接DFU设备  $state")
                        when (state) {
                            //连接中
                            1 -> {
                                Logger.log("deviceDFUStateConnect: 正在连接中")
                            }
                            //连接成功
                            2 -> {
                                // The connection manager hears of the DFU connection before the
                                // platform is checked, even when no upgrade then starts.
                                ServiceLocator.getConnectionManager().onDfuConnected()
                                Logger.log("DFU设备连接成功  准备开始升级")
                                val deviceModel = ServiceLocator.getSyncManager().deviceInfo
                                // refresh runs before platform and filePath are read below.
                                deviceModel.refresh()
                                // Platforms "6", "10" and "20"/"21" each start their own upgrade
                                // from manager.filePath; any other value takes the Nordic path,
                                // which uses the device model's filePath and mac instead.
                                when (deviceModel.platform) {
                                    "6" -> {
                                        val fileUrl = manager.filePath
                                        if (fileUrl != null) {
                                            // The update page is launched only if it is not
                                            // already open. It comes from the application context,
                                            // which needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK also
                                            // clears any existing task. IsUnfinished=true is
                                            // passed in.
                                            if (!manager.isUpdatePageOpen()) {
                                                val appContext = AppHelper.getContext()
                                                val intent = Intent(appContext, FirmwareUpdateActivity::class.java)
                                                intent.putExtra("IsUnfinished", true)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                appContext.startActivity(intent)
                                            }
                                            // The upgrade starts whether or not the page was just
                                            // opened; with a null filePath nothing happens for
                                            // this platform.
                                            manager.startUpgrade6(fileUrl)
                                        }
                                    }
                                    "10" -> {
                                        val fileUrl = manager.filePath
                                        if (fileUrl != null) {
                                            if (!manager.isUpdatePageOpen()) {
                                                val appContext = AppHelper.getContext()
                                                val intent = Intent(appContext, FirmwareUpdateActivity::class.java)
                                                intent.putExtra("IsUnfinished", true)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                appContext.startActivity(intent)
                                            }
                                            manager.startUpgrade10(fileUrl)
                                        }
                                    }
                                    "20", "21" -> {
                                        // Logs only whether filePath is null or empty, not the
                                        // path itself.
                                        Logger.log("启动 锐域平台 升级方法 filePath " + manager.filePath.isNullOrEmpty() + " ")
                                        val fileUrl = manager.filePath
                                        if (fileUrl != null) {
                                            if (!manager.isUpdatePageOpen()) {
                                                val appContext = AppHelper.getContext()
                                                val intent = Intent(appContext, FirmwareUpdateActivity::class.java)
                                                intent.putExtra("IsUnfinished", true)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                appContext.startActivity(intent)
                                            }
                                            manager.startUpgrade20(fileUrl)
                                        }
                                    }
                                    else -> {
                                        // Unlike the other platforms, this path checks neither for
                                        // a null file path nor whether the update page is open.
                                        Logger.log("nordic 平台开始升级  ${deviceModel.filePath}")
                                        Logger.log("nordic 文件是否存在  " + File(deviceModel.filePath).exists())
                                        manager.startNordicUpgrade(
                                            deviceModel.filePath,
                                            deviceModel.mac
                                        )
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                        when (state) {
                            0       //断开
                            , 3      // 连接失败
                            -> {
                                Logger.log("onConnectState: 连接失败")
                                // 0 (disconnected) and 3 (failed) are handled alike: the
                                // callback's manager is told the connection failed, and the shared
                                // state becomes CONNECTION_FAILED_RECONNECT.
                                manager.onConnectFailed()
                                ServiceLocator.getConnectionManager().updateState("CONNECTION_FAILED_RECONNECT")
                            }
                            //连接中
                            1 -> {
                                Logger.log("onConnectState: 连接中")
                                ServiceLocator.getConnectionManager().updateState("CONNECTIONNTING")
                            }
                            //连接成功
                            2 -> {
                                val mac = model.mac
                                if (mac.isNotEmpty()) {
                                    // A database transaction for the device runs only when the
                                    // model has a non-empty MAC.
                                    RealmHolder.db.K(DeviceRealmTransaction(model, mac, 1))
                                }
                                Logger.log("onConnectState: 连接成功  $model")
                                ServiceLocator.getConnectionManager().updateState("CONNECTION_SUCCESS")
                                // WatchDelayedStep(9) runs on the main looper 2000 ms after the
                                // success state is published.
                                Handler(Looper.getMainLooper()).postDelayed(WatchDelayedStep(9), 2000L)
                            }
                            //取消配对
                            10 -> {
                                Logger.log("onConnectState: 配对取消")
                                // 10 and 12 match BluetoothDevice.BOND_NONE and BOND_BONDED. 11
                                // (bonding) and any other code fall through with no action.
                                ServiceLocator.getConnectionManager().updateState("state_bond_none")
                            }
                            //配对完成
                            12 -> {
                                Logger.log("onConnectState: 配对完成")
                                ServiceLocator.getConnectionManager().updateState("state_bond_bonded")
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Updates the connection state and notifies the listener
     * 更新连接状态并通知侦听器
     */
    fun updateConnectionState(newState: Int) {
        BleLog2.log("updateConnectionState: mConnectionState $connectionState  state $newState")
        // Repeats are dropped: calling with 3 twice in a row notifies only once, though both calls
        // are logged above.
        if (connectionState != newState) {
            connectionState = newState
            notifyConnectState(newState)
        }
    }

    /**
     * Posts an empty message with the given code to mainHandler.
     */
    fun sendHandlerMessage(what: Int) {
        mainHandler.sendEmptyMessage(what)
    }

    /**
     * Registers the broadcast receiver when the stored list goes from null or empty to non-empty,
     * and unregisters it on the reverse change. For example, null to [a] registers, [a] to [a, b]
     * leaves it alone, and [a, b] to [] unregisters. The list object itself is stored, so later
     * changes the caller makes to it change who is notified without touching the receiver.
     */
    fun setCallbacks(callbacks: ArrayList<ConnectStateCallback>) {
        // Unregisters only if a receiver is actually held, and then clears the field so it is not
        // unregistered twice.
        if (callbacks.isEmpty() && !this.callbacks.isNullOrEmpty()) {
            BleLog2.log("unregisterReceiver")
            stateReceiver?.let {
                context.unregisterReceiver(it)
                stateReceiver = null
            }
        }
        // The receiver is registered only while callbacks is null or empty.
        if (callbacks.isNotEmpty() && this.callbacks.isNullOrEmpty()) {
            BleLog2.log("registerReceiver")
            // Starts with pairingInProgress false and routes its events back to this connector as
            // listener.
            stateReceiver = BluetoothCleanReceiver().also {
                it.pairingInProgress = false
                it.listener = this
                // Listens for adapter on/off changes, bond-state changes and pairing requests.
                context.registerReceiver(it, IntentFilter().apply {
                    addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                    addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
                })
            }
        }
        // Stored last because both checks above compare the new list against the old field value.
        this.callbacks = callbacks
    }

}
