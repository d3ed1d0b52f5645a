package com.caltenex.ble.conn.listener;

/**
 * Stand-in for the caltenex SDK's firmware upgrade listener.
 */
public interface CRPBleFirmwareUpgradeListener {

    void onUpgradeProgressChanged(int progress, float speed);

    void onUpgradeCompleted();

    void onError(int errorCode, String message);

    void onFirmwareDownloadStarting();

    void onFirmwareDownloadComplete();

    void onUpgradeProgressStarting(boolean flag);

    void onUpgradeAborted();
}
