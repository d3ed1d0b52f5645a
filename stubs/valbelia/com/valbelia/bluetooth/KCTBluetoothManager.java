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
 * pushed favourite contacts, unpaired devices, packets and the listeners it registers.
 */
public class KCTBluetoothManager {

    private static final KCTBluetoothManager INSTANCE = new KCTBluetoothManager();

    public final List<FavoriteContact> pushedContacts = new ArrayList<>();
    public final List<String> unpairedAddresses = new ArrayList<>();
    public final List<byte[]> sentData = new ArrayList<>();
    public final List<com.valbelia.command.IReceiveListener> listeners = new ArrayList<>();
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

    /** Sends one packet to the watch; nothing goes while it is not connected. */
    public void sendData(byte[] data) {
        if (connectState == 3) {
            sentData.add(data);
        }
    }

    public void registerListener(com.valbelia.command.IReceiveListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(com.valbelia.command.IReceiveListener listener) {
        listeners.remove(listener);
    }

    /** Drops the connection to the watch. */
    public void disConnect_a2d() {
        connectState = 0;
    }
}
