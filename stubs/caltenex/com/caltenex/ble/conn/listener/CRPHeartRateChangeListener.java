package com.caltenex.ble.conn.listener;

import java.util.List;
import com.caltenex.ble.conn.bean.CRPHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo;
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPHeartRateChangeListener {
    void onMeasuring(int heartRate);
    void onOnceMeasureComplete(int heartRate);
    void onMeasureComplete(CRPHistoryDynamicRateType type, CRPHeartRateInfo info);
    void on24HourMeasureResult(CRPHeartRateInfo info);
    void onMovementMeasureResult(List<CRPMovementHeartRateInfo> list);
    void onHistoryHeartRate(List<Integer> list);
}
