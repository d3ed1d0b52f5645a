// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.listener.CRPHeartRateChangeListener).
package com.moyoung.ble.conn.listener;

import com.moyoung.ble.conn.bean.CRPHeartRateInfo;
import java.util.List;

public interface CRPHeartRateChangeListener {
    default void onHeartRate(int heartRate) {}
    default void onRealtimeHeartRate(int heartRate) {}
    default void onHistoryHeartRate(List<Integer> heartRates) {}
    default void onTimingHeartRate(CRPHeartRateInfo info) {}
    default void onTimingInterval(int interval) {}
}
