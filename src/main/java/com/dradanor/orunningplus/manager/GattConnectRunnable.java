/*
 * Opens a GATT connection to a Bluetooth device with the given callback when run, after logging
 * the device name and address and setting OtaStatus.isConnecting. Kinds other than 0 connect
 * without any permission check and also set BleOtaFlags.gattConnecting. Both flags are static and
 * set before connectGatt is called, so other code reading them sees an attempt in progress as soon
 * as it starts.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;

import com.dradanor.orunningplus.AppHelper;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils;
import com.dradanor.orunningplus.utils.LogConfig;

import app.task.BleGattCallback;
import app.task.BleOtaFlags;
import ota.OtaStatus;

public final class GattConnectRunnable implements Runnable {

    /**
     * Kind 1 and the default case do exactly the same steps; only kind 0 differs.
     */
    public final int kind;
    public final BluetoothDevice device;
    public final BleGattCallback callback;

    public GattConnectRunnable(BluetoothDevice device, BleGattCallback callback, int kind) {
        this.kind = kind;
        this.device = device;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BleGattCallback callback = this.callback;
        BluetoothDevice device = this.device;
        switch (kind) {
            case 0: {
                String ls = LogConfig.lineSeparator;
                com.valbelia.bluetooth.conn.g.v("连接设备  name ", device.getName(), "  address   ", device.getAddress());
                OtaStatus.isConnecting = true;
                // Only kind 0 checks BLUETOOTH_CONNECT (API 31 on), and only a result of 0 connects.
                // Otherwise isConnecting stays true and no connection is opened.
                if (android.os.Build.VERSION.SDK_INT < 31 || ChildAwardUtils.checkPermission(OSportApplication.getInstance(), "android.permission.BLUETOOTH_CONNECT") == 0) {
                    // autoConnect false asks for a direct connection, and transport 2 is
                    // BluetoothDevice.TRANSPORT_LE, so the link is opened over Bluetooth Low
                    // Energy.
                    device.connectGatt(AppHelper.getAppContext(), false, callback, 2);
                }
                break;
            }
            case 1: {
                String ls = LogConfig.lineSeparator;
                com.valbelia.bluetooth.conn.g.v("连接设备  name ", device.getName(), "  address   ", device.getAddress());
                OtaStatus.isConnecting = true;
                // Here BleOtaFlags.gattConnecting is set as well, which kind 0 never does.
                BleOtaFlags.gattConnecting = true;
                device.connectGatt(AppHelper.getAppContext(), false, callback, 2);
                break;
            }
            default: {
                String ls = LogConfig.lineSeparator;
                com.valbelia.bluetooth.conn.g.v("连接设备  name ", device.getName(), "  address   ", device.getAddress());
                OtaStatus.isConnecting = true;
                BleOtaFlags.gattConnecting = true;
                device.connectGatt(AppHelper.getAppContext(), false, callback, 2);
                break;
            }
        }
    }
}
