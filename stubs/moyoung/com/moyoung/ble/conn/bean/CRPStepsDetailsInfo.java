// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.bean.CRPStepsDetailsInfo).
package com.moyoung.ble.conn.bean;

import com.moyoung.ble.conn.type.CRPHistoryDay;
import java.util.List;

public class CRPStepsDetailsInfo {
    public CRPHistoryDay historyDay;
    public List<Integer> stepsList;

    public CRPStepsDetailsInfo(CRPHistoryDay historyDay, List<Integer> stepsList) {
        this.historyDay = historyDay;
        this.stepsList = stepsList;
    }

    public CRPHistoryDay getHistoryDay() { return historyDay; }
    public List<Integer> getStepsList() { return stepsList; }
}
