// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.bluetooth_connect.impl.BluetoothManager).
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.interfaces.BluetoothCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The classic Bluetooth link (A2DP/HFP) to the watch: keeps each device's profile state (0 none,
 * 1 connecting, 2 connected), which a run or a test may set, and tells the callbacks of changes.
 */
public class BluetoothManager {
    public final Context context;
    public final BluetoothOption option;
    public final List<BluetoothCallback> callbacks = new ArrayList<>();
    public final Map<String, Integer> states = new HashMap<>();

    public BluetoothManager(Context context, BluetoothOption option) {
        this.context = context;
        this.option = option;
    }

    public void registerBluetoothCallback(BluetoothCallback callback) {
        callbacks.add(callback);
    }

    public int isConnectedByProfile(BluetoothDevice device) {
        Integer state = states.get(device.getAddress());
        return state == null ? 0 : state;
    }

    public boolean startConnectByBreProfiles(BluetoothDevice device) {
        setState(device, 2);
        return true;
    }

    public void disconnectByProfiles(BluetoothDevice device) {
        setState(device, 0);
    }

    private void setState(BluetoothDevice device, int state) {
        states.put(device.getAddress(), state);
        for (BluetoothCallback callback : callbacks) {
            callback.onConnection(device, state);
        }
    }
}
