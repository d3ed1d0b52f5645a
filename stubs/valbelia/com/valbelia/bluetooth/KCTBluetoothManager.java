package com.valbelia.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.valbelia.bluetooth.bean.FavoriteContact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the valbelia KCT SDK's Bluetooth manager. It keeps the watch's state that a run or
 * test sets (connection state, 3 when connected; device type) and records what the app sends:
 * pushed favourite contacts and unpaired devices.
 */
public class KCTBluetoothManager {

    private static final KCTBluetoothManager INSTANCE = new KCTBluetoothManager();

    public final List<FavoriteContact> pushedContacts = new ArrayList<>();
    public final List<String> unpairedAddresses = new ArrayList<>();
    private Context context;
    private int connectState;
    private int deviceType;

    public static KCTBluetoothManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public int getConnectState() {
        return connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Sends the contacts to the watch; fails when it is not connected.
     */
    public void favoriteContactsPush(Object onSuccess, Object onError, FavoriteContact... contacts) {
        if (connectState != 3) {
            throw new IllegalStateException("device is not connected");
        }
        pushedContacts.clear();
        pushedContacts.addAll(Arrays.asList(contacts));
    }

    public void unPair(BluetoothDevice device) {
        unpairedAddresses.add(device.getAddress());
    }
}
