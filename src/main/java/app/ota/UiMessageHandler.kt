/*
 * Routes Android messages first by a mode fixed at construction and then by msg.what. Modes 3, 4
 * and 5 share one OTA dispatch: they log status text, open an LE GATT connection to
 * OtaStatus.reconnectAddress when what is 5, and turn integer progress into EventBus events. Mode
 * 5 also writes a preference entry once progress reaches 100. Mode 6 passes a Location to every
 * LocationProxyManager listener while holding that manager's lock, and mode 8 handles one
 * screen-status message code. Any other mode goes to the base Handler.
 */
package app.ota

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.core.content.ContextCompat

import com.huawei.location.lite.common.android.receiver.ScreenStatusBroadcastReceiver
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils

import app.task.BleGattCallback
import debug.DebugLog
import ota.OtaStatus
import event.EventMessage
import callback.LocationFixCallback
import location.LocationProxyManager
import locationlog.Logger
import logging.LogHelper

/**
 * One handler class serves several unrelated message streams, so callers must pick the mode that
 * matches the messages they post to it.
 */
class UiMessageHandler : Handler {
    /**
     * Read on every message and never changed after construction; only 3, 4, 5, 6 and 8 have
     * branches below.
     */
    val mode: Int

    /**
     * Binds to the calling thread's Looper through the no-argument Handler constructor and uses
     * the OTA dispatch of mode 3.
     */
    constructor() : super() {
        this.mode = 3
    }

    /**
     * Only the mode and looper reach the handler; the async flag is not passed to super.
     */
    constructor(mode: Int, looper: Looper, async: Boolean):super(looper){
        this.mode = mode
    }

    constructor(looper: Looper, callback: Handler.Callback?,mode: Int) : super(looper, callback) {
        this.mode = mode
    }
    constructor(looper: Looper,mode: Int):super(looper){
        this.mode = mode

        if (mode == 2) {
            Looper.getMainLooper()
        } else if (mode == 7) {
            Looper.getMainLooper()
        } else {
            Looper.getMainLooper()
        }
    }

    /**
     * Work runs on the thread of the looper given at construction, so the GATT connect in what 5
     * and the EventBus posts in what 8 happen on that thread.
     */
    override fun handleMessage(msg: Message) {
        when (mode) {
            3 -> {
                when (msg.what) {
                    0 -> {
                        // The non-null cast throws if obj is null or not a String, so senders of
                        // what 0, 1 and 4 must attach a String.
                        val stepString = msg.obj as String
                        LogUtils.log("消息  UI_CMD_UPDATE_OTA_STEP  " + stepString)
                    }
                    1 -> {
                        val errorMsg = msg.obj as String
                        LogUtils.log("消息  UI_CMD_UPDATE_ERROR_MSG  " + errorMsg)
                    }
                    2 -> LogUtils.log("消息  UI_CMD_SCAN_BTN_CHECK  ")
                    3 -> LogUtils.log("消息  UI_CMD_SCAN_BTN_UNCHECK  ")
                    4 -> {
                        val text = msg.obj as String
                        LogUtils.log("消息  UI_CMD_UPDATE_TIMER_COUNTE  " + text)
                    }
                    5 -> {
                        LogUtils.log("消息  UI_CMD_RECONNECT  ")
                        // getRemoteDevice throws if OtaStatus.reconnectAddress is not a valid
                        // Bluetooth address.
                        val device_pining =
                            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(OtaStatus.reconnectAddress)
                        // The callback gets a reference to this handler on the next line, so it
                        // can post messages back to the same dispatch.
                        val gattClientCallback = BleGattCallback(1)
                        AppHelper.getAppContext()
                        gattClientCallback.handler = this
                        // From Android 12 (API 31) connectGatt needs BLUETOOTH_CONNECT. Without
                        // that permission the method returns early, after the reconnect log line,
                        // with no connection and no further log.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(AppHelper.getAppContext(), Manifest.permission.BLUETOOTH_CONNECT)!= PackageManager.PERMISSION_GRANTED){
                            return
                        }
                        // autoConnect false makes a direct connection attempt instead of waiting
                        // in the background. TRANSPORT_LE keeps a dual-mode device on Bluetooth
                        // LE.
                        device_pining.connectGatt(AppHelper.getAppContext(), false, gattClientCallback, BluetoothDevice.TRANSPORT_LE)
                    }
                    6 -> {
                        LogUtils.log("消息  UI_CMD_DEVICE_BEING_CLICKED  ")
                    }
                    7 -> {
                        LogUtils.log("消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")
                    }
                    8 -> {

                        // obj must be a boxed Int; a null or any other type makes the cast throw.
                        val ota_progress = msg.obj as Int
                        DebugLog.logValue(ota_progress, "消息  升级进度  ")
                        // Values 0 to 99 are posted as progress. 100, or anything larger such as
                        // 150, posts the end event with true instead, so a subscriber gets
                        // progress events below 100 and end events from 100 up.
                        if (ota_progress < 100) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", ota_progress))
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
                        }
                    }
                    else -> {
                        LogUtils.log("PXI  未知   ")
                    }
                }
            }
            // Same behaviour as mode 3 for every what value, including the reconnect and the
            // progress threshold.
            4 -> {
                when (msg.what) {
                    0 -> {
                        val stepString = msg.obj as String
                        LogUtils.log("消息  UI_CMD_UPDATE_OTA_STEP  " + stepString)

                    }
                    1 -> {
                        val errorMsg = msg.obj as String
                        LogUtils.log("消息  UI_CMD_UPDATE_ERROR_MSG  " + errorMsg)


                    }
                    2 -> {
                        LogUtils.log("消息  UI_CMD_SCAN_BTN_CHECK  ")


                    }
                    3 -> {
                        LogUtils.log("消息  UI_CMD_SCAN_BTN_UNCHECK  ")

                    }
                    4 -> {
                        val text = msg.obj as String
                        LogUtils.log("消息  UI_CMD_UPDATE_TIMER_COUNTE  " + text)


                    }
                    5 -> {
                        LogUtils.log("消息  UI_CMD_RECONNECT  ")
                        val device_pining =
                            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(OtaStatus.reconnectAddress)
                        val gattClientCallback = BleGattCallback(1)
                        AppHelper.getAppContext()
                        gattClientCallback.handler = this
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(AppHelper.getAppContext(), Manifest.permission.BLUETOOTH_CONNECT)!= PackageManager.PERMISSION_GRANTED){
                            return
                        }
                        device_pining.connectGatt(AppHelper.getAppContext(), false, gattClientCallback, BluetoothDevice.TRANSPORT_LE)
                    }
                    6 -> {
                        LogUtils.log("消息  UI_CMD_DEVICE_BEING_CLICKED  ")
                    }
                    7 -> {
                        LogUtils.log("消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")
                    }
                    8 -> {

                        val ota_progress = msg.obj as Int
                        DebugLog.logValue(ota_progress, "消息  升级进度  ")
                        if (ota_progress < 100) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", ota_progress))
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
                        }
                    }
                    else -> {
                        LogUtils.log("PXI  未知   ")
                    }
                }
            }
            // Matches mode 3 except at what 8, where reaching 100 also writes a preference entry
            // after the end event.
            5 -> {
                when (msg.what) {
                    0 -> {
                        val stepString = msg.obj as String
                        LogUtils.log("消息  UI_CMD_UPDATE_OTA_STEP  " + stepString)
                    }
                    1 -> {
                        val errorMsg = msg.obj as String
                        LogUtils.log("消息  UI_CMD_UPDATE_ERROR_MSG  " + errorMsg)
                    }
                    2 -> LogUtils.log("消息  UI_CMD_SCAN_BTN_CHECK  ")
                    3 -> LogUtils.log("消息  UI_CMD_SCAN_BTN_UNCHECK  ")
                    4 -> {
                        val text = msg.obj as String
                        LogUtils.log("消息  UI_CMD_UPDATE_TIMER_COUNTE  " + text)
                    }
                    5 -> {
                        LogUtils.log("消息  UI_CMD_RECONNECT  ")
                        val device_pining =
                            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(OtaStatus.reconnectAddress)
                        val gattClientCallback = BleGattCallback(1)
                        AppHelper.getAppContext()
                        gattClientCallback.handler = this
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(AppHelper.getAppContext(), Manifest.permission.BLUETOOTH_CONNECT)!= PackageManager.PERMISSION_GRANTED){
                            return
                        }
                        device_pining.connectGatt(AppHelper.getAppContext(), false, gattClientCallback, BluetoothDevice.TRANSPORT_LE)
                    }
                    6 -> LogUtils.log("消息  UI_CMD_DEVICE_BEING_CLICKED  ")
                    7 -> LogUtils.log("消息  UI_CMD_DEVICE_CLICK_RESPONSED  ")
                    8 ->
                    {

                        val ota_progress = msg.obj as Int

                        DebugLog.logValue(ota_progress, "消息  升级进度  ")
                        if (ota_progress < 100) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", ota_progress))
                        } else {
                            // The preference write happens only in this mode and only on the end
                            // path, not for progress below 100.
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
                            //重置升级记录状态
                            SpUtils.putString("", "zd_device_dfu_file_path")

                        }
                    }

                    else -> LogUtils.log("PXI  未知   ")
                }
            }
            // Each message in this mode is logged with its what value before any check, including
            // messages that are then ignored.
            6 -> {
                LogHelper.appendAndLog(
                    StringBuilder("msg.what="),
                    msg.what,
                    "LocationProxyManager"
                )
                // Only what 1 carries a fix. If obj is not a Location, the message is dropped
                // without a further log.
                if (msg.what == 1) {
                    val `object` = msg.obj
                    if (`object` is Location) {
                        val location = `object`
                        val instance = LocationProxyManager.getInstance()
                        // Holding LocationProxyManager.lock stops the listener list from changing
                        // while it is walked, provided other code that changes the list holds the
                        // same lock.
                        synchronized(LocationProxyManager.lock) {
                            try {
                                if (instance.listeners != null) {
                                    if (!instance.listeners!!.isEmpty()) {
                                        var i = 0
                                        // Each listener gets its own Location copy, so changes one
                                        // callback makes to its object do not reach the next.
                                        while (i < instance.listeners!!.size) {
                                            (instance.listeners!!.get(i) as LocationFixCallback).onLocationChanged(
                                                Location(
                                                    location
                                                )
                                            )
                                            i++
                                        }
                                    }
                                }
                            } catch (e2: Exception) {
                                // A ClassCastException from a listener that is not a
                                // LocationFixCallback, or any exception a callback throws, ends
                                // the loop. Listeners later in the list miss that fix, and only
                                // the message text is logged.
                                Logger.error(
                                    "LocationProxyListenerManager",
                                    "onProxyLocationChanged exception, " + "error: " + e2.message
                                )
                            }
                        }
                    }
                }
            }
            8 -> {
                // Only code 1005 is handled, first through ScreenStatusBroadcastReceiver.d() and
                // then through Logger.handleScreenMessage(). Any other code logs an error and does
                // nothing else.
                if (msg.what == 1005) {
                    ScreenStatusBroadcastReceiver.d()
                    Logger.handleScreenMessage()
                } else {
                    Logger.error("ScreenStatusBroadcastReceiver", "message error")
                }
            }

            else ->
                super.handleMessage(msg)
        }
    }

}
