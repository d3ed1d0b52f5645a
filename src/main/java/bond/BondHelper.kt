package bond

import android.bluetooth.BluetoothAdapter
import com.dradanor.orunningplus.manager.BluetoothConnectHelper

/** Removes the phone's bond with a Bluetooth device; hands on to [BluetoothConnectHelper]. */
object BondHelper {
    @JvmStatic
    fun removeBondByAddress(address: String) {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        BluetoothConnectHelper.instance.removeBond(device)
    }
}
