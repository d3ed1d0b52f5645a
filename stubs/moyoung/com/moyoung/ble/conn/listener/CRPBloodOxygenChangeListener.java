// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.listener.CRPBloodOxygenChangeListener).
package com.moyoung.ble.conn.listener;

import com.moyoung.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.moyoung.ble.conn.bean.CRPTimingBloodOxygenInfo;
import java.util.List;

public interface CRPBloodOxygenChangeListener {
    default void onBloodOxygen(int bo) {}
    default void onHistoryBloodOxygen(List<CRPHistoryBloodOxygenInfo> list) {}
    default void onTimingBloodOxygen(CRPTimingBloodOxygenInfo info) {}
    default void onTimingInterval(int interval) {}
    default void onTimingMeasure(int bo) {}
    default void onContinueState(boolean state) {}
    default void onSupportSleepBloodOxygen(boolean support) {}
}
