package bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

/** The BLE service of the Fundo watches: it needs the phone's Bluetooth adapter. */
class FundoBleService(val context: Context) {
    var bluetoothAdapter: BluetoothAdapter? = null

    /** False when the phone has no Bluetooth manager or adapter. */
    fun initialize(): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        bluetoothAdapter = manager?.adapter
        return bluetoothAdapter != null
    }
}
