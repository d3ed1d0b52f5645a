// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.bluetooth_connect.data.HistoryRecordDbHelper).
package com.jieli.bluetooth_connect.data;

import android.bluetooth.BluetoothDevice;
import java.util.HashMap;
import java.util.Map;

/** The devices connected before, each with its last value. */
public class HistoryRecordDbHelper {
    public final Map<String, Integer> records = new HashMap<>();

    public static void e(HistoryRecordDbHelper helper, BluetoothDevice device, int value) {
        helper.records.put(device.getAddress(), value);
    }
}
