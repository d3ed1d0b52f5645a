package com.caltenex.ble.conn.listener;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPCameraOperationListener {
    void onTakePhoto();
    void onExitCamera();
}
