// Stand-in for the BLE library com.goodix.ble, no registry serves it (com.goodix.ble.libble.v2.impl.procedure.b).
package com.goodix.ble.libble.v2.impl.procedure;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * A procedure step: its owner (b_3) and its kind; it is also the GATT callback its owner connects
 * with, which hands the link's events on to the owner's handler of them (events), when one is set.
 */
public class b extends BluetoothGattCallback {
    public final Object b_3;
    public final int c;
    public BluetoothGattCallback events;

    public b(Object owner, int kind) {
        this.b_3 = owner;
        this.c = kind;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (events != null) events.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (events != null) events.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (events != null) events.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (events != null) events.onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (events != null) events.onCharacteristicChanged(gatt, characteristic);
    }
}
