package com.caltenex.ble.conn.listener;

import java.util.Date;

/**
 * Stand-in for the caltenex CRP SDK's ECG listener.
 */
public interface CRPBleECGChangeListener {
    void onECGChange(int[] ecg);
    void onMeasureComplete();
    void onTransCpmplete(Date date);
    void onCancel();
}
