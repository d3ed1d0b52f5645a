package com.valbelia.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.valbelia.bluetooth.bean.FavoriteContact;
import com.valbelia.bluetooth.conn.ClockDialPushController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the valbelia KCT SDK's Bluetooth manager. It keeps the watch's state that a run or
 * test sets (connection state, 3 when connected; device type; its answers to commands) and records
 * what the app sends: pushed favourite contacts, unpaired devices, packets and the listeners it
 * registers, which get the watch's answers and reports.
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

    /** The watch's answers, as a run sets them: by command (type and sub-type), its code and values. */
    private final Map<Integer, Object[]> answers = new HashMap<>();

    public void setAnswer(int type, int subType, int code, Object... values) {
        answers.put(((type & 0xff) << 8) | (subType & 0xff), new Object[] {code, values});
    }

    /** Connects the watch (it is in reach: the link comes up at once). */
    public void connect(BluetoothDevice device) {
        connectState = 3;
    }

    /** Sends one packet to the watch; nothing goes while it is not connected. The watch answers a command it has an answer for. */
    public void sendData(byte[] data) {
        if (connectState == 3) {
            sentData.add(data);
            Object[] answer = data.length < 2 ? null : answers.get(((data[0] & 0xff) << 8) | (data[1] & 0xff));
            if (answer != null) {
                receive((Integer) answer[0], (Object[]) answer[1]);
            }
        }
    }

    /** The watch sends a report (code and values, as the SDK decodes them) to every listener. */
    public void receive(int code, Object... values) {
        for (com.valbelia.command.IReceiveListener listener : new ArrayList<>(listeners)) {
            listener.onReceive(code, true, values);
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

    /** The watch face files the watch took: each file's bytes, in order. */
    public final List<byte[]> pushedDials = new ArrayList<>();

    /**
     * Pushes a watch face file to the watch: the push is prepared, validated, its progress reported
     * at half, and the watch keeps the file's bytes; it fails when the watch is not
     * connected or the file can't be read.
     */
    public ClockDialPushController pushClockDial(java.io.File file, com.valbelia.bluetooth.callback.ClockDialPushCallback callback) {
        ClockDialPushController controller = new ClockDialPushController();
        if (connectState != 3) {
            callback.onError(controller, new IllegalStateException("device is not connected"));
            return controller;
        }
        callback.onPreparing(controller);
        byte[] bytes;
        try {
            bytes = java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            callback.onError(controller, e);
            return controller;
        }
        callback.onValidating(controller);
        callback.onProgress(controller, 50);
        pushedDials.add(bytes);
        callback.onSuccess(controller);
        return controller;
    }

    /** Drops the connection to the watch. */
    public void disConnect_a2d() {
        connectState = 0;
    }
}
