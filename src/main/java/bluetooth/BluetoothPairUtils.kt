package bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.dradanor.orunningplus.AppHelper

/** The phone's Bluetooth links to paired devices. */
object BluetoothPairUtils {
    /**
     * The link state of the device at [address] (BluetoothProfile.STATE_*: 2 connected, 0 not);
     * 0 when Bluetooth is off or the address is not valid.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getConnectionState(address: String): Int {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return BluetoothProfile.STATE_DISCONNECTED
        }
        val manager = AppHelper.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            ?: return BluetoothProfile.STATE_DISCONNECTED
        val adapter = manager.adapter ?: return BluetoothProfile.STATE_DISCONNECTED
        return try {
            manager.getConnectionState(adapter.getRemoteDevice(address), BluetoothProfile.GATT)
        } catch (e: SecurityException) {
            BluetoothProfile.STATE_DISCONNECTED
        }
    }
}
