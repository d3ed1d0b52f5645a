// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.type.CRPOtaType).
package com.moyoung.ble.conn.type;

public enum CRPOtaType {
    FIRMWARE, RESOURCE, WATCH_FACE
}
