// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.callback.CRPOtaStateCallback).
package com.moyoung.ble.conn.callback;

import com.moyoung.ble.conn.type.CRPOtaState;
import com.moyoung.ble.conn.type.CRPOtaType;

public interface CRPOtaStateCallback {
    default void onDfuState(CRPOtaState state, CRPOtaType type) {}
}
