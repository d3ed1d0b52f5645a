package com.caltenex.ble.conn.callback;

/**
 * Stand-in for the caltenex CRP SDK's callback.
 */
public interface CRPRemoveBondCallback {
    void onSuccess();
    void onFail();
}
