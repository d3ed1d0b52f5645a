package gn

import android.bluetooth.BluetoothAdapter

/** Bluetooth checks of the watch's unbind. */
object BluetoothCheck {
    /** True when no command can reach the watch: the phone's Bluetooth is off or missing. */
    @JvmStatic
    fun isUnavailable(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return true
        return !adapter.isEnabled
    }
}
