/*
 * Runs as the doFinally action of DeviceFactory's connection chain: it logs and, if the shared
 * reference holds a sender, passes that sender an error built from the device.
 */
package ble

import com.google.android.gms.internal.measurement.a4_2
import com.polidea.rxandroidble3.RxBleDevice
import io.reactivex.rxjava3.functions.Action
import kotlin.jvm.internal.Ref
import link.BaseSender
import app.dispatch5.CrashLogger
import app.dispatch5.Dispatcher
import transport.BleSender

class DisconnectTask(
    val owner: BleConnectionManager,
    val connectionRef: Ref.ObjectRef<BaseSender?>,
    val bleDevice: RxBleDevice
) : Action {

    override fun run() {
        CrashLogger.dispatcher.setTag(owner.tag)
        Dispatcher.logInfo()
        val element = connectionRef.element
        if (element != null) {
            // The held sender must be a BleSender or the cast throws.
            val e = a4_2.b(bleDevice)
            (element as BleSender).onError(e)
        }
    }
}
