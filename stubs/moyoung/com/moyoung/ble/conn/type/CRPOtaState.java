// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.type.CRPOtaState).
package com.moyoung.ble.conn.type;

public enum CRPOtaState {
    IDLE, DOWNLOADING, UPGRADING, COMPLETED, FAILED
}
