package com.dradanor.orunningplus;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import app.multi.BluetoothConnectionManager;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * A YC watch on Robolectric's Bluetooth shadows: it advertises its name and the link's service,
 * takes the app's GATT link (connected a moment later), keeps the command of each frame the app
 * writes and answers it 200 ms later: a history with the records it holds, any other with 0 (done).
 */
public final class YcWatch implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    public final BluetoothDevice device;
    public final List<Integer> received = new ArrayList<>();
    /** The watch's histories, by code: records of a time (seconds) and 16-bit values. */
    public final Map<Integer, byte[]> history = new HashMap<>();
    public BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic answers;

    public YcWatch(String mac, String name) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this);
    }

    /** A history's records, each a time in seconds and its values. */
    public static byte[] records(long[][] records) {
        ByteBuffer out = ByteBuffer.allocate(records.length * 16).order(ByteOrder.LITTLE_ENDIAN);
        for (long[] record : records) {
            out.putInt((int) record[0]);
            for (int i = 1; i < record.length; i++) out.putShort((short) record[i]);
        }
        return java.util.Arrays.copyOf(out.array(), out.position());
    }

    /** Shows up in the phone's LE scans: its name and the link's service (AD types 9 and 7). */
    public void advertise() {
        byte[] name = device.getName().getBytes();
        UUID service = BluetoothConnectionManager.SERVICE_UUID;
        ByteBuffer ad = ByteBuffer.allocate(name.length + 20).order(ByteOrder.LITTLE_ENDIAN);
        ad.put((byte) (name.length + 1)).put((byte) 9).put(name);
        ad.put((byte) 17).put((byte) 7).putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(ad.array()), -50, 0L));
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        this.gatt = gatt;
        BluetoothGattService service = new BluetoothGattService(BluetoothConnectionManager.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        answers = new BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        answers.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(answers);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] frame = c.getValue();
                int command = (frame[0] & 255) << 8 | (frame[1] & 255);
                received.add(command);
                app.onCharacteristicWrite(g, c, status);
                answer(command, history.getOrDefault(command, new byte[] {0}));
            }
        });
        later(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** Sends a frame: the command, its length, the payload and a checksum. */
    @SuppressWarnings("deprecation")
    public void answer(int command, byte[] payload) {
        ByteBuffer frame = ByteBuffer.allocate(payload.length + 6).order(ByteOrder.LITTLE_ENDIAN);
        frame.put((byte) (command >> 8)).put((byte) command).putShort((short) (payload.length + 6)).put(payload).putShort((short) 0);
        later(() -> {
            answers.setValue(frame.array());
            app.onCharacteristicChanged(gatt, answers);
        });
    }

    /** Goes out of range: the link drops. */
    public void drop() {
        app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
    }

    private static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, 200);
    }
}
