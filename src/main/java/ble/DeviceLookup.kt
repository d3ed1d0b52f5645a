/*
 * Small lookups on the connect path: mode 0 records a scanned device's MAC in the registry and
 * returns the device, mode 1 connects a device, and any other mode returns the manager's service
 * from the discovered services.
 */
package ble

import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.RxBleDeviceServices
import com.polidea.rxandroidble3.scan.ScanResult
import io.reactivex.rxjava3.functions.Function
import app.dispatch5.CrashLogger
import app.dispatch5.Dispatcher

class DeviceLookup(val owner: BleConnectionManager, val mode: Int) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        when (mode) {
            0 -> {
                val bleDevice = (o as ScanResult).bleDevice
                val a1 = CrashLogger.dispatcher
                a1.setTag(owner.tag)
                Dispatcher.logInfo(bleDevice.macAddress)
                val macAddress = bleDevice.macAddress
                val c = owner.macFilter as DeviceRegistry
                // Recording the MAC lets later attempts in ConnectionOperator mode 0 connect to
                // this device without scanning.
                c.addresses.add(macAddress)
                return bleDevice
            }
            1 -> {
                val device = o as RxBleDevice
                return owner.connectDevice(device)
            }
        }
        return (o as RxBleDeviceServices).getService(owner.serviceUuid)
    }
}
