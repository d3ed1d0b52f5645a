package com.obvelio.android.ble;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the obvelio BLE library's record of a found device.
 */
public class BleDeviceRecord {
    private BluetoothDevice device;

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }
}
