package com.valbelia.bluetooth.conn;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the valbelia KCT SDK's connection to the watch: K hands it a device found for it,
 * which it keeps as the device to connect to.
 */
public class c_2 {

    public final List<BluetoothDevice> devices = new ArrayList<>();

    public static void K(c_2 connection, BluetoothDevice device) {
        connection.devices.add(device);
    }
}
