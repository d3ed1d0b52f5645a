/*
 * Runnable that opens a GATT connection to device over LE with autoConnect off and hands the
 * events to owner.gattCallback. Mode 0 and every other mode make the same call and differ only in
 * their log text. A non-null result replaces owner.bluetoothGatt, while a null result or any
 * exception is only logged and leaves owner.bluetoothGatt as it was.
 */
package app.ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import bitmap.BleLog2;

/**
 * 异步连接GATT
 */
public final class GattConnectTask implements Runnable {

    /**
     * Selects the branch in run; in both branches the connection call is the same.
     */
    public final int mode;
    public final DeviceConfig owner;
    public final BluetoothDevice device;
    public final Context context;

    public GattConnectTask(DeviceConfig owner, BluetoothDevice device, Context context, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.device = device;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:


                try {
                    // With autoConnect set to false, Android makes one direct connection attempt
                    // instead of waiting in the background for the device.
                    BluetoothGatt gatt = device.connectGatt(
                            context,
                            false,
                            owner.gattCallback,
                            BluetoothDevice.TRANSPORT_LE
                    );
                    if (gatt == null) {
                        BleLog2.logError("connectGatt 延迟连接返回 null，连接失败");
                    } else {
                        owner.bluetoothGatt = gatt;  // 更新 bluetoothGatt 变量
                    }
                } catch (Exception e) {
                    BleLog2.logError("connectGatt 延迟连接异常: " + e.getMessage());
                }
                break;
            default:
                try {
                    BluetoothGatt gatt = device.connectGatt(
                            context,
                            false,
                            owner.gattCallback,
                            BluetoothDevice.TRANSPORT_LE
                    );
                    if (gatt == null) {
                        BleLog2.logError("connectGatt 返回 null，连接失败");
                    } else {
                        owner.bluetoothGatt = gatt;  // 更新 bluetoothGatt 变量
                    }
                } catch (Exception e) {
                    BleLog2.logError("connectGatt 延迟连接异常: " + e.getMessage());
                }
                break;
        }
        }
    }
