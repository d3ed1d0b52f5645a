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
import app.ble2.GattUuids;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * A raw-packet (OPLAYER) watch on Robolectric's Bluetooth shadows: it advertises its name and its
 * GATT service, takes the app's GATT link (connected a moment later) with its write and notify
 * characteristics, keeps the packets the app writes and sends packets framed as the watch does
 * (0xBA, the data's length and checksum, then the data).
 */
public final class OplayerWatch implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    public final BluetoothDevice device;
    /** The packets the app wrote, in order (the app may write from its own threads). */
    public final List<byte[]> received = java.util.Collections.synchronizedList(new ArrayList<>());
    public BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    public OplayerWatch(String mac, String name) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this);
    }

    /** Shows up in the phone's LE scans: its name and its GATT service (AD types 9 and 7). */
    public void advertise() {
        byte[] name = device.getName().getBytes();
        UUID service = GattUuids.serviceUuid;
        ByteBuffer ad = ByteBuffer.allocate(name.length + 20).order(ByteOrder.LITTLE_ENDIAN);
        ad.put((byte) (name.length + 1)).put((byte) 9).put(name);
        ad.put((byte) 17).put((byte) 7).putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(ad.array()), -50, 0L));
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        this.gatt = gatt;
        BluetoothGattService service = new BluetoothGattService(GattUuids.serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(GattUuids.writeCharacteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(GattUuids.characteristicUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
                app.onConnectionStateChange(g, status, state);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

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
                received.add(c.getValue());
                app.onCharacteristicWrite(g, c, status);
            }
        });
        // A gatt the app closed meanwhile gets no more callbacks, as on Android.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!shadowOf(gatt).isClosed())
                app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        }, 200);
    }

    /** Sends the data (group, 0, key, length, payload...) framed as the watch frames it. */
    @SuppressWarnings("deprecation")
    public void send(int... data) {
        notify.setValue(frame(data));
        app.onCharacteristicChanged(gatt, notify);
    }

    /** The data (group, 0, key, length, payload...) framed as the watch frames it: 0xBA, the data's length and checksum, then the data. */
    public static byte[] frame(int... data) {
        byte[] body = new byte[data.length];
        for (int i = 0; i < data.length; i++) body[i] = (byte) data[i];
        int checksum = bitmap.DateUtils.isNight == 0 ? bitmap.ByteUtils.sumChecksum(body) : bitmap.ByteUtils.crcChecksum(body);
        byte[] packet = new byte[body.length + 8];
        packet[0] = (byte) 0xBA;
        packet[2] = (byte) (body.length >> 8);
        packet[3] = (byte) body.length;
        packet[4] = (byte) (checksum >> 8);
        packet[5] = (byte) checksum;
        System.arraycopy(body, 0, packet, 8, body.length);
        return packet;
    }

    /** Whether a packet the app wrote is exactly these bytes. */
    public boolean got(byte[] packet) {
        for (byte[] p : received) if (java.util.Arrays.equals(p, packet)) return true;
        return false;
    }
}
