package transport

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import io.reactivex.rxjava3.core.Observable
import link.BaseSender
import link.BleBaseConnection

/**
 * Sends operations over one link, to the first writable characteristic of the watch's service.
 * Once the link has dropped (onError), every operation fails with that error.
 */
class BleSender(val link: BleBaseConnection, val service: BluetoothGattService) : BaseSender(),
    OperationSender {

    @Volatile
    var error: Throwable? = null

    fun onError(e: Throwable) {
        error = e
    }

    override fun operation(operation: ByteArray): Observable<ByteArray> {
        val e = error
        if (e != null) {
            return Observable.error(e)
        }
        val writable = BluetoothGattCharacteristic.PROPERTY_WRITE or
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
        val characteristic = service.characteristics.firstOrNull { it.properties and writable != 0 }
            ?: return Observable.error(IllegalStateException("no writable characteristic in ${service.uuid}"))
        return link.connection.writeCharacteristic(characteristic, operation).toObservable()
    }
}
