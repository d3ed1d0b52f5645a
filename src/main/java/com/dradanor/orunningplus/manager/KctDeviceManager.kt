package com.dradanor.orunningplus.manager

import com.valbelia.bluetooth.KCTBluetoothManager

/**
 * The KCT watch's manager: it reaches the watch through the KCT SDK's Bluetooth manager.
 */
class KctDeviceManager {
    companion object {
        @JvmStatic
        val bluetoothManager: KCTBluetoothManager
            get() = KCTBluetoothManager.getInstance()
    }
}
