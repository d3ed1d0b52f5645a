// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.listener.CRPBloodPressureChangeListener).
package com.moyoung.ble.conn.listener;

public interface CRPBloodPressureChangeListener {
    default void onBloodPressureChange(int systolic, int diastolic) {}
}
