// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.listener.CRPGoalsListener).
package com.moyoung.ble.conn.listener;

import com.moyoung.ble.conn.bean.CRPDailyGoalsInfo;
import com.moyoung.ble.conn.bean.CRPTrainingDayGoalsInfo;
import com.moyoung.ble.conn.type.CRPGoalsType;

public interface CRPGoalsListener {
    default void onDailyGoals(CRPDailyGoalsInfo info) {}
    default void onTrainingDayGoals(CRPTrainingDayGoalsInfo info) {}
    default void onGoalsAchieved(CRPGoalsType type) {}
}
