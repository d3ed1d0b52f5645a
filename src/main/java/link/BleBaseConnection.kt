package link

import com.polidea.rxandroidble3.RxBleConnection

/** One link to the watch at macAddress, with the payload size that its MTU leaves. */
class BleBaseConnection(val connection: RxBleConnection, val macAddress: String) {
    var mtu: Int = 20
}
