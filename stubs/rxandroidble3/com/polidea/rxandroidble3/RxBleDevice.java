// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.RxBleDevice).
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothDevice;

/** A watch that can be connected: its address and name. */
public class RxBleDevice {
    private final BluetoothDevice bluetoothDevice;
    private final String macAddress;
    private final String name;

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


    @Override
    public String toString() {
        return "RxBleDevice{" + macAddress + ", " + name + "}";
    }
}
