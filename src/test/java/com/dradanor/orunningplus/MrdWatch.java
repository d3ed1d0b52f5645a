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
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import bluetooth.uuid.BleUuids;
import java.nio.ByteBuffer;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * An MRD watch on Robolectric's Bluetooth shadows: it advertises its name, is bonded when the user
 * accepts the pairing (Android's bond broadcast), takes the app's GATT link (connected a moment
 * later) with its read/write service, and sends 20-byte frames on its notify characteristic.
 */
public final class MrdWatch implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
    public final BluetoothDevice device;
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic notify;
    private BluetoothGattCallback app;

    public MrdWatch(String mac, String name) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_NONE);
        shadowOf(device).setCreatedBond(true);
        shadowOf(device).setGattConnectionInterceptor(this);
    }

    /** Shows up in the phone's LE scans by its name (AD type 9). */
    public void advertise() {
        byte[] name = device.getName().getBytes();
        ByteBuffer ad = ByteBuffer.allocate(name.length + 2);
        ad.put((byte) (name.length + 1)).put((byte) 9).put(name);
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(ad.array()), -50, 0L));
    }

    /** The user accepted the pairing: bonded, as Android tells the apps. */
    public void bond() {
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        ApplicationProvider.getApplicationContext().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    @Override
    public void onNewGattConnection(BluetoothGatt gatt) {
        this.gatt = gatt;
        BluetoothGattService service = new BluetoothGattService(BleUuids.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(BleUuids.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(BleUuids.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        app = shadow.getGattCallback();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!shadowOf(gatt).isClosed())
                app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        }, 200);
    }

    /** Sends a 20-byte frame: the bytes given, the rest zero. */
    @SuppressWarnings("deprecation")
    public void send(int... bytes) {
        byte[] frame = new byte[20];
        for (int i = 0; i < bytes.length; i++) frame[i] = (byte) bytes[i];
        notify.setValue(frame);
        app.onCharacteristicChanged(gatt, notify);
    }
}
