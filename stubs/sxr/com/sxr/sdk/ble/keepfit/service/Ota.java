// Stand-in for the watch SDK com.sxr.sdk.ble.keepfit, no registry serves it (com.sxr.sdk.ble.keepfit.service.Ota).
package com.sxr.sdk.ble.keepfit.service;

import android.bluetooth.BluetoothDevice;

import app.gear.GearService;

/** A firmware update of the watch: its log tag, the service, the device and the owner. */
public class Ota {
    public String a = "Ota";
    public BluetoothLeService b_3;
    public BluetoothDevice h_2;
    public GearService c;
}
