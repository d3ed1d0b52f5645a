package com.caltenex.ble.conn.listener;

import java.util.List;
import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo;
import com.caltenex.ble.conn.bean.CRPTrainingInfo;
import com.caltenex.ble.conn.bean.CRPTrainingRealtimeInfo;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPTrainingChangeListener {
    void onHistoryTrainingChange(List<CRPHistoryTrainingInfo> list);
    void onTrainingChange(CRPTrainingInfo info);
    void onRealtimeTrainingChange(CRPTrainingRealtimeInfo info);
}
