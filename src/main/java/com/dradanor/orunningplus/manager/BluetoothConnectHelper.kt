/*
 * Keeps one lazily built BluetoothManager per helper and uses it to start classic Bluetooth
 * profile connections and, after unpairing through a hidden BluetoothDevice method, to drop them.
 * The manager is created only in connect, so removeBond disconnects nothing until connect has run
 * once.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import com.jieli.bluetooth_connect.bean.BluetoothOption
import com.jieli.bluetooth_connect.impl.BluetoothManager
import com.dradanor.orunningplus.utils.LogUtils

/**
 * BluetoothConnectHelper: 经典蓝牙辅助类
 * 单例，封装 BluetoothManager 的连接、断开、隐藏 API 反射调用
 */
class BluetoothConnectHelper {

    var manager: BluetoothManager? = null

    fun connect(context: Context, device: BluetoothDevice) {
        // The manager and its callback are set up before the permission check, so they exist even
        // when the call then returns early.
        if (manager == null) {
            manager = BluetoothManager(context, BluetoothOption.createDefaultOption())
            manager!!.registerBluetoothCallback(BluetoothConnectCallback())
        }
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) return
        }
        // States 1 and 2 only log; any other value starts a connection.
        when (manager!!.isConnectedByProfile(device)) {
            1 -> LogUtils.log("经典蓝牙正在连接")
            2 -> LogUtils.log("经典蓝牙已连接")
            else -> manager!!.startConnectByBreProfiles(device)
        }
    }

    fun removeBond(device: BluetoothDevice) {
        try {
            // 通过反射调用隐藏的 removeBond
            device.javaClass.getMethod("removeBond").invoke(device) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        manager?.disconnectByProfiles(device)
    }

    companion object {
        val instanceLazy = lazy { BluetoothConnectHelper() }

        val instance: BluetoothConnectHelper
            get() = instanceLazy.value
    }
}
