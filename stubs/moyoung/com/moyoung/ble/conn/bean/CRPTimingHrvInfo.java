// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.bean.CRPTimingHrvInfo).
package com.moyoung.ble.conn.bean;

import com.moyoung.ble.conn.type.CRPHistoryDay;
import java.util.List;

public class CRPTimingHrvInfo {
    public CRPHistoryDay historyDay;
    public List<Integer> hrvList;

    public CRPTimingHrvInfo(CRPHistoryDay historyDay, List<Integer> hrvList) {
        this.historyDay = historyDay;
        this.hrvList = hrvList;
    }

    public CRPHistoryDay getHistoryDay() { return historyDay; }
    public List<Integer> getHrvList() { return hrvList; }
}
