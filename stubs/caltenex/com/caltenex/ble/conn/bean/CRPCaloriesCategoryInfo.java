/*
 * Carries a day, its interval and its calories list through plain getters and setters.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;
import com.caltenex.ble.conn.type.CRPHistoryDay;

/**
 * Stand-in for the caltenex CRP SDK's calories of a day by interval.
 */
public class CRPCaloriesCategoryInfo {
    private CRPHistoryDay historyDay;
    private int timeInterval;
    private List<Integer> caloriesList;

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

    public List<Integer> getCaloriesList() {
        return caloriesList;
    }

    public void setCaloriesList(List<Integer> caloriesList) {
        this.caloriesList = caloriesList;
    }
}
