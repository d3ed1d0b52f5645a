package app.ble2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import bitmap.BleLog2;
import click.WriteFinishListener;

/**
 * One watch's GATT link: the gatt and its callback, the bytes still to send (written packetSize at
 * a time, GattCallback sends the rest as each write completes), and the state it reports through
 * handler (1000 connected, 1001 disconnected, 1002 services found, 1003 data from the watch).
 */
public final class DeviceConfig {

    /** Payload bytes per write; lowered by the MTU exchange and by the watch's frame size. */
    public static int packetSize = 244;
    /** Pause 10 ms between packets (slow watches). */
    public static boolean writeDelay;
    /** The Client Characteristic Configuration descriptor, written to turn notifications on. */
    public static final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothGattCallback gattCallback = new GattCallback(this);
    /** Takes the handler's messages (the watch's manager), none before one is set. */
    public Handler.Callback receiver;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> receiver != null && receiver.handleMessage(msg));
    public BluetoothGatt bluetoothGatt;
    public BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    public BluetoothDevice device;
    public byte[] sendValue = new byte[0];
    public WriteFinishListener writeListener;
    public Runnable timeoutRunnable;
    public List<Object> listeners = new ArrayList<>();
    public Object connectCallback;
    public final CommandQueue commandQueue = new CommandQueue();
    public boolean autoNotify = true;
    public boolean dualModeEnabled;
    /** 0 idle, 1 connecting, 2 connected, 3 closed or failed. */
    public int connectState;
    public int lastError;

    /** Commands waiting for the link. */
    public static final class CommandQueue {
        public final Object pending = new LinkedList<Object>();
    }

    public static void logMessage(String message) {
        BleLog2.log(message);
    }

    public void sendStateMessage(int what) {
        handler.sendMessage(Message.obtain(handler, what));
    }

    /** Keeps the bytes and writes the first packet; GattCallback writes the rest. */
    public void writeData(byte[] value) {
        sendValue = value;
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null) {
            logMessage("writeData: not connected");
            return;
        }
        BluetoothGattService service = gatt.getService(GattUuids.serviceUuid);
        BluetoothGattCharacteristic characteristic =
                service == null ? null : service.getCharacteristic(GattUuids.writeCharacteristicUuid);
        if (characteristic == null) {
            logMessage("writeData: write characteristic not found");
            reportError(1004);
            return;
        }
        int length = Math.min(packetSize, value.length);
        byte[] packet = new byte[length];
        System.arraycopy(value, 0, packet, 0, length);
        characteristic.setValue(packet);
        gatt.writeCharacteristic(characteristic);
    }

    public void reportError(int code) {
        lastError = code;
        sendStateMessage(code);
    }

    public void notifyConnectState(int state) {
        connectState = state;
        sendStateMessage(state);
    }

    public void setConnectState(int state) {
        connectState = state;
    }

    /** Clears Android's cached services of the device (BluetoothGatt.refresh, hidden API). */
    public boolean refreshDeviceCache() {
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null) {
            return false;
        }
        try {
            Method refresh = gatt.getClass().getMethod("refresh");
            return (Boolean) refresh.invoke(gatt);
        } catch (Exception e) {
            logMessage("refreshDeviceCache failed: " + e.getMessage());
            return false;
        }
    }

    public void close() {
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt != null) {
            gatt.close();
            bluetoothGatt = null;
        }
    }
}
