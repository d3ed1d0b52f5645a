package com.caltenex.dfu;

import android.bluetooth.BluetoothGatt;

/**
 * Delayed GATT step of an upgrade, posted on the main looper: 2 requests the MTU after connecting,
 * 0 refreshes the GATT cache after the MTU change, and the two-argument form discovers services.
 */
final class DelayedDfuTask implements Runnable {

    private static final int DISCOVER_SERVICES = -1;

    private final DfuUpgrader upgrader;
    private final BluetoothGatt gatt;
    private final int step;

    DelayedDfuTask(DfuUpgrader upgrader, BluetoothGatt gatt, int step) {
        this.upgrader = upgrader;
        this.gatt = gatt;
        this.step = step;
    }

    DelayedDfuTask(BluetoothGatt gatt, DfuUpgrader upgrader) {
        this(upgrader, gatt, DISCOVER_SERVICES);
    }

    @Override
    public void run() {
        switch (step) {
            case 2:
                DfuUpgrader.GattCallback.requestMtuTask(gatt, upgrader);
                break;
            case 0:
                DfuUpgrader.GattCallback.refreshGattAndRetry(gatt, upgrader);
                break;
            default:
                DfuUpgrader.GattCallback.discoverServices(gatt, upgrader);
                break;
        }
    }
}
