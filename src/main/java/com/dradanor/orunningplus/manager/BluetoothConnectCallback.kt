/*
 * Writes one log line for each classic Bluetooth connection callback, with the device's address
 * and the status the callback reports.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothDevice
import com.dradanor.orunningplus.utils.LogUtils
import com.jieli.bluetooth_connect.interfaces.BluetoothCallback

/** Logs the classic Bluetooth connections that [BluetoothConnectHelper] makes. */
class BluetoothConnectCallback : BluetoothCallback {
    /**
     * Only logs the connection; it takes no action on either outcome.
     */
    override fun onConnection(device: BluetoothDevice, status: Int) {
        LogUtils.log("经典蓝牙连接  ${device.address}  $status")
    }
}
