package ble

import android.bluetooth.BluetoothAdapter
import java.util.Collections

/** The phone's adapter and the addresses of the watches seen by a scan, which connect without one. */
class DeviceRegistry(val adapter: BluetoothAdapter?) {
    val addresses: MutableSet<String> = Collections.synchronizedSet(HashSet())
}
