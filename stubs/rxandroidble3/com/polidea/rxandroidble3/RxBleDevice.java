// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.RxBleDevice).
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothDevice;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;

/**
 * A watch that can be connected: its address and name, the link it gives (null: it does not
 * answer), which a run or a test sets, and the connections asked for (their autoConnect flags).
 */
public class RxBleDevice {
    private final BluetoothDevice bluetoothDevice;
    private final String macAddress;
    private final String name;
    public RxBleConnection connection = new RxBleConnection();
    public final List<Boolean> connects = new ArrayList<>();
    private PublishSubject<RxBleConnection> link = PublishSubject.create();

    public RxBleDevice(String macAddress, String name) {
        this(null, macAddress, name);
    }

    public RxBleDevice(BluetoothDevice bluetoothDevice, String macAddress, String name) {
        this.bluetoothDevice = bluetoothDevice;
        this.macAddress = macAddress;
        this.name = name;
    }

    public String getMacAddress() { return macAddress; }

    public String getName() { return name; }

    /** Gives the link once, then stays open until drop(). */
    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        connects.add(autoConnect);
        if (connection == null) {
            return Observable.error(new BleDisconnectedException(macAddress, 133));
        }
        return link.startWithItem(connection);
    }

    /** The watch went out of range: open links end with a disconnect error. */
    public void drop() {
        PublishSubject<RxBleConnection> old = link;
        link = PublishSubject.create();
        old.onError(new BleDisconnectedException(macAddress, 8));
    }


    @Override
    public String toString() {
        return "RxBleDevice{" + macAddress + ", " + name + "}";
    }
}
