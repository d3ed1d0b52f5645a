package com.caltenex.ble.conn.listener;

/**
 * Stand-in for the caltenex CRP SDK's listener of a file transfer.
 */
public interface CRPFileTransListener {
    void onTransProgressStarting();
    void onTransProgressChanged(int progress);
    void onTransCompleted();
    void onError(int error);
}
