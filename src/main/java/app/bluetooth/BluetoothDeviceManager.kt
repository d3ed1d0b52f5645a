package app.bluetooth

import com.google.android.gms.internal.measurement.f4_2

/** Holds the app's BLE client and the command queue that it shares with the client. */
class BluetoothDeviceManager {
    var bleClient: BluetoothConnector? = null
    var commandQueue: f4_2? = null

    companion object {
        private var instance: BluetoothDeviceManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): BluetoothDeviceManager {
            return instance ?: BluetoothDeviceManager().also { instance = it }
        }
    }
}
