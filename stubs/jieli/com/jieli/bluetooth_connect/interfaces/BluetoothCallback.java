// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.bluetooth_connect.interfaces.BluetoothCallback).
package com.jieli.bluetooth_connect.interfaces;

import android.bluetooth.BluetoothDevice;

/** What the classic Bluetooth manager reports. */
public interface BluetoothCallback {
    default void onConnection(BluetoothDevice device, int status) {}
}
