package ble

import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble3.RxBleDevice
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import link.BaseSender
import link.BleBaseConnection
import transport.BleSender

/** Makes the sender for the watch's service and keeps it in senderRef for DisconnectTask. */
class ConnectionWrapper(
    val owner: BleConnectionManager,
    val link: BleBaseConnection,
    val senderRef: Ref.ObjectRef<BaseSender?>,
    val device: RxBleDevice
) : Function<Any, BaseSender> {

    override fun apply(o: Any): BaseSender {
        val sender = BleSender(link, o as BluetoothGattService)
        senderRef.element = sender
        return sender
    }
}
