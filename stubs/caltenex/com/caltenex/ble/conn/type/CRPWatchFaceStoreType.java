package com.caltenex.ble.conn.type;

/**
 * Stand-in for the caltenex CRP SDK's kind of watch face store.
 */
public enum CRPWatchFaceStoreType {
    JIELI;
}
