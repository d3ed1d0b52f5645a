/*
 * Builds the live link for a device in mode 0 and supplies the scan fallback in the other mode.
 * Mode 0 wraps the RxBleConnection with the device's MAC, negotiates the MTU, looks up the
 * manager's service and passes the result through ConnectionStep and ConnectionWrapper, running
 * DisconnectTask when the chain ends.
 */
package ble

import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleAdapterDisabledException
import com.polidea.rxandroidble3.exceptions.BleScanException
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import link.BaseSender
import link.BleBaseConnection
import app.dispatch5.CrashLogger
import app.dispatch5.Dispatcher

class DeviceFactory(val owner: BleConnectionManager, val device: RxBleDevice, val mode: Int) :
    Function<Any, Any> {

    override fun apply(o: Any): Any {
        when (mode) {
            0 -> {
                val connection = o as RxBleConnection
                val macAddress = owner.let {
                    CrashLogger.dispatcher.setTag(it.tag)

                    Dispatcher.logInfo(Thread.currentThread().name)
                    device.macAddress
                }
                val b1 = BleBaseConnection(connection, macAddress)
                // The same reference goes to ConnectionWrapper and DisconnectTask, which acts only
                // if it holds a sender when the chain finishes.
                val c_ = Ref.ObjectRef<BaseSender?>()
                // Requests an MTU of 515 and falls back to 20 if the request fails.
                return connection.requestMtu(515)
                    .map(MtuExtractor.INSTANCE)
                    .onErrorReturnItem(20)
                    .flatMap(ConnectionStep(b1, owner, 0, connection))
                    .flatMap(DeviceLookup(owner, 2) as Function<Any, SingleSource<Any>>)
                    .flatMapObservable(ConnectionStep(owner, b1, connection))
                    .map(ConnectionWrapper(owner, b1, c_, device))
                    .doFinally(DisconnectTask(owner, c_, device))
            }
            else -> {
                val e = o as Throwable
                CrashLogger.dispatcher.setTag(owner.tag)
                Dispatcher.logNotice()
                if (e is BleScanException) {
                    e
                }
                // Only an adapter-disabled cause is rethrown; other errors, such as a scan
                // timeout, return the original device so it is connected to directly.
                if ((e.cause is BleAdapterDisabledException)) {
                    throw e
                }
                return device
            }
        }
    }
}
