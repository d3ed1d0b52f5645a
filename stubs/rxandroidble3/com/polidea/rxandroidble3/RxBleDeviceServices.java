// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.RxBleDeviceServices).
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattService;
import com.polidea.rxandroidble3.exceptions.BleException;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import java.util.UUID;

/** The services a connected watch offers. */
public class RxBleDeviceServices {
    public final List<BluetoothGattService> services;

    public RxBleDeviceServices(List<BluetoothGattService> services) {
        this.services = services;
    }

    public Single<BluetoothGattService> getService(UUID uuid) {
        for (BluetoothGattService service : services) {
            if (service.getUuid().equals(uuid)) {
                return Single.just(service);
            }
        }
        return Single.error(new BleException("service " + uuid + " not found"));
    }
}
