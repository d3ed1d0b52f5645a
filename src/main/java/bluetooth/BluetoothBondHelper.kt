package bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

/** Pairs (bonds) with a watch. */
object BluetoothBondHelper {
    /** Starts bonding with the device; false when the system refused to start it. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun createBond(device: BluetoothDevice): Boolean = device.createBond()
}
