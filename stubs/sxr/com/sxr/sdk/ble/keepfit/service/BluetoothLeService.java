// Stand-in for the watch SDK com.sxr.sdk.ble.keepfit, no registry serves it (com.sxr.sdk.ble.keepfit.service.BluetoothLeService).
package com.sxr.sdk.ble.keepfit.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.IBinder;
import com.sxr.sdk.ble.keepfit.aidl.IServiceCallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONObject;

/**
 * The watch's Bluetooth service. Bound, it gives its remote interface (keepfit.KeepFitBinder), which
 * links the ring and answers the app. It keeps what a run or a test sets or the app hands it (adapter,
 * gatt, callback, found devices, auth data, the state it is moved to) and records its log lines.
 */
public class BluetoothLeService extends Service {
    public static int k1;

    /** Log lines, each prefixed with its level (D, C for error, E for info). */
    public final List<String> log = new ArrayList<>();
    /** Devices seen by the scan, by address, with their last rssi. */
    public final Map<String, Integer> found = new HashMap<>();
    /** Auth answers by device address. */
    public final Map<String, JSONObject> auth = new HashMap<>();
    /** Characteristic services set up through p(UUID). */
    public final List<UUID> enabled = new ArrayList<>();
    /** States passed to j(int), in order. */
    public final List<Integer> states = new ArrayList<>();

    public BluetoothAdapter a;
    public BluetoothGatt b_3;
    public IServiceCallback p;
    public List<UUID> X = new ArrayList<>();
    public boolean S;
    public boolean J0;
    public boolean K0;
    public int w;
    public boolean reconnecting;

    /** The service's remote interface, as its clients bind it. */
    public final keepfit.KeepFitBinder binder = new keepfit.KeepFitBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void D(String message) {
        log.add("D " + message);
    }

    public void C(String message) {
        log.add("C " + message);
    }

    public void E(String message) {
        log.add("E " + message);
    }

    public void u(boolean reconnect) {
        reconnecting = reconnect;
    }

    public void j(int state) {
        states.add(state);
    }

    /** True when the gatt is there and holds the service; the uuid is then counted as set up. */
    public boolean p(UUID uuid) {
        BluetoothGatt gatt = b_3;
        if (gatt == null) {
            return false;
        }
        BluetoothGattService service = gatt.getService(uuid);
        if (service == null) {
            return false;
        }
        enabled.add(uuid);
        return true;
    }

    public static void k(BluetoothLeService service, BluetoothDevice device, int rssi, byte[] record) {
        if (device != null) {
            service.found.put(device.getAddress(), rssi);
        }
    }

    public static void l(BluetoothLeService service, JSONObject json, String address) {
        service.auth.put(address, json);
        service.w = json.optInt("code", 200);
    }

    /** The watch's name, its address and its type, as the auth request sends them. */
    public String h_2;
    public String g_3;
    public String t;
}
