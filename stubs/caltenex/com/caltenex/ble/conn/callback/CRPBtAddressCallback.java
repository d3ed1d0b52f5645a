package com.caltenex.ble.conn.callback;

/**
 * Stand-in for the caltenex CRP SDK's callback of the watch's classic Bluetooth address.
 */
public interface CRPBtAddressCallback {
    void onAddress(String address);
}
