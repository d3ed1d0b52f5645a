// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.listener.CRPHrvChangeListener).
package com.moyoung.ble.conn.listener;

import com.moyoung.ble.conn.bean.CRPHistoryHrvInfo;
import com.moyoung.ble.conn.bean.CRPTimingHrvInfo;
import java.util.List;

public interface CRPHrvChangeListener {
    default void onHrv(int hrv) {}
    default void onHistoryHrv(List<CRPHistoryHrvInfo> list) {}
    default void onTimingHrv(CRPTimingHrvInfo info) {}
    default void onTimingInterval(int interval) {}
}
