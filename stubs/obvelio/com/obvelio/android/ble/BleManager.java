package com.obvelio.android.ble;

import android.bluetooth.BluetoothDevice;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the obvelio BLE library's manager: whether it is active, and the records of the devices it was handed.
 */
public class BleManager {
    public final List<BleDeviceRecord> records = new ArrayList<>();
    private boolean active;

    public static void dispatchDevice(BleManager manager, BleDeviceRecord record, BluetoothDevice device) {
        record.setDevice(device);
        manager.records.add(record);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
