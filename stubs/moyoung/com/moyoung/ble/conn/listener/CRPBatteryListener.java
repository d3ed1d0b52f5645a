// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.listener.CRPBatteryListener).
package com.moyoung.ble.conn.listener;

public interface CRPBatteryListener {
    default void onBattery(int battery) {}
    default void onRealTimeBattery(int battery, int state) {}
}
