package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

/**
 * Stand-in for the obvelio FunDo DFU library's GATT callback of an update step: it tells the step
 * (and its service) of the link's state, of completed writes and of the watch's notifications, and
 * wakes the step that waits for them.
 */
public class DfuStateHelper extends DfuCallback {

    private final BaseDfuImpl impl;
    private final int kind;

    public DfuStateHelper(BaseDfuImpl impl, int kind) {
        this.impl = impl;
        this.kind = kind;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        boolean up = status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED;
        synchronized (impl.lock) {
            impl.connected = up;
            impl.lock.notifyAll();
        }
        impl.service.setConnected(up);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        synchronized (impl.lock) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                impl.writeResponseOk = true;
            } else {
                impl.error = 0x4000 | status;
                impl.errorCode = 0x4000 | status;
            }
            impl.requestCompleted = true;
            impl.lock.notifyAll();
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        synchronized (impl.lock) {
            impl.receivedData = value;
            impl.lastResponse = value;
            impl.responseReceived = true;
            impl.lock.notifyAll();
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        synchronized (impl.lock) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                impl.error = 0x4000 | status;
            }
            impl.requestCompleted = true;
            impl.lock.notifyAll();
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        synchronized (impl.lock) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                impl.packetBuffer = new byte[mtu - 3];
            }
            impl.requestCompleted = true;
            impl.lock.notifyAll();
        }
    }
}
