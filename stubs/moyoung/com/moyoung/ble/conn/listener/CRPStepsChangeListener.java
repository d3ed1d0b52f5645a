// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.listener.CRPStepsChangeListener).
package com.moyoung.ble.conn.listener;

import com.moyoung.ble.conn.bean.CRPStepsDetailsInfo;
import com.moyoung.ble.conn.bean.CRPStepsInfo;
import com.moyoung.ble.conn.type.CRPHistoryDay;

public interface CRPStepsChangeListener {
    default void onCurrentSteps(CRPStepsInfo info) {}
    default void onHistorySteps(CRPHistoryDay day, CRPStepsInfo info) {}
    default void onHistoryStepsDetails(CRPStepsDetailsInfo info) {}
}
