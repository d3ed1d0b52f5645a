// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.bluetooth_connect.impl.BluetoothBle).
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothDevice;

/** The BLE link of the classic manager: the device it is connecting. */
public class BluetoothBle {
    public BluetoothDevice connecting;

    public static void a(BluetoothBle ble, BluetoothDevice device) {
        ble.connecting = device;
    }
}
