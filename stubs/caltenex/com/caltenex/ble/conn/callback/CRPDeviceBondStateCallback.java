package com.caltenex.ble.conn.callback;

/**
 * Stand-in for the caltenex CRP SDK's callback.
 */
public interface CRPDeviceBondStateCallback {
    void onBondState(int state);
}
