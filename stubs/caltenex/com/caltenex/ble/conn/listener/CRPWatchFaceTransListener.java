package com.caltenex.ble.conn.listener;

/**
 * Stand-in for the caltenex CRP SDK's listener of a watch face transfer.
 */
public interface CRPWatchFaceTransListener {
    void onTransProgressStarting();
    void onTransProgressChanged(int progress);
    void onTransCompleted();
    void onInstallStateChange(boolean installed);
    void onError(int error);
}
