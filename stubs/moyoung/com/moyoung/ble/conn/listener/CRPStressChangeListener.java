// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.listener.CRPStressChangeListener).
package com.moyoung.ble.conn.listener;

public interface CRPStressChangeListener {
    default void onStressChange(int stress) {}
}
