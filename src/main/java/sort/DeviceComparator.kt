package sort

import com.dradanor.orunningplus.bean.BluetoothDeviceInfo

/**
 * The order of found watches in the connect lists (kinds 6 and 7): the strongest signal first;
 * bonded watches, which have no signal, last.
 */
class DeviceComparator(private val kind: Int) : Comparator<BluetoothDeviceInfo> {
    override fun compare(a: BluetoothDeviceInfo, b: BluetoothDeviceInfo): Int =
        rssi(b).compareTo(rssi(a))

    private fun rssi(info: BluetoothDeviceInfo): Int =
        if (info.scanResult.bleDevice == null) Int.MIN_VALUE else info.scanResult.rssi
}
