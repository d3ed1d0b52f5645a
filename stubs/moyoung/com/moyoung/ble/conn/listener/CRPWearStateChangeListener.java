// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.listener.CRPWearStateChangeListener).
package com.moyoung.ble.conn.listener;

public interface CRPWearStateChangeListener {
    default void onWearStateChange(boolean state) {}
}
