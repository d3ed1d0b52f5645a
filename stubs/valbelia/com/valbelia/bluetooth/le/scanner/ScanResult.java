package com.valbelia.bluetooth.le.scanner;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the valbelia SDK's scan result: the device found.
 */
public class ScanResult {
    private BluetoothDevice device;
    private int rssi;

    public ScanResult(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }
}
