package com.caltenex.ble.conn.listener;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPDeviceBatteryListener {
    void onDeviceBattery(int battery);
    void onSubscribe(boolean subscribe);
}
