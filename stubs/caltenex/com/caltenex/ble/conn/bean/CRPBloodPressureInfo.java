package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * Stand-in for the caltenex CRP SDK's continuous blood pressure of a day, one value each half hour.
 */
public class CRPBloodPressureInfo {
    private List<CRPHistoryBloodPressure> list;

    public List<CRPHistoryBloodPressure> getList() {
        return list;
    }

    public void setList(List<CRPHistoryBloodPressure> list) {
        this.list = list;
    }
}
