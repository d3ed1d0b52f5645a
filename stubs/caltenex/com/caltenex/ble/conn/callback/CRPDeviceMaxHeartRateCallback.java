package com.caltenex.ble.conn.callback;

/**
 * Stand-in for the caltenex CRP SDK's callback of the heart rate alarm.
 */
public interface CRPDeviceMaxHeartRateCallback {
    void onHeartRate(int heartRate, boolean enabled);
}
