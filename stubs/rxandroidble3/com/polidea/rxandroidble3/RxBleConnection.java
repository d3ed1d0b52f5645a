// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.RxBleConnection).
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;

/**
 * A connection to the watch; the watch's largest MTU and its services are its state, the asked MTU
 * and the values written are kept.
 */
public class RxBleConnection {
    public int maxMtu = 247;
    public int mtu = 23;
    public final List<BluetoothGattService> services = new ArrayList<>();
    public final List<byte[]> written = new ArrayList<>();

    public Single<RxBleDeviceServices> discoverServices() {
        return Single.just(new RxBleDeviceServices(new ArrayList<>(services)));
    }

    public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
        written.add(data);
        return Single.just(data);
    }

    public Single<Integer> requestMtu(int mtu) {
        this.mtu = Math.min(mtu, maxMtu);
        return Single.just(this.mtu);
    }
}
