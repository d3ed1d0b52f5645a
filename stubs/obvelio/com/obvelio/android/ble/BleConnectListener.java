package com.obvelio.android.ble;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the obvelio BLE library's listener of a device to connect.
 */
public interface BleConnectListener {
    void onDevice(BluetoothDevice device);
}
