package com.caltenex.ble.conn.bean;

import java.util.List;
import com.caltenex.ble.conn.type.CRPHistoryDay;

/**
 * Stand-in for the caltenex CRP SDK's distance of a day by interval.
 */
public class CRPDistanceCategoryInfo {
    private CRPHistoryDay historyDay;
    private int timeInterval;
    private List<Integer> distanceList;

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public List<Integer> getDistanceList() {
        return distanceList;
    }

    public void setDistanceList(List<Integer> distanceList) {
        this.distanceList = distanceList;
    }
}
