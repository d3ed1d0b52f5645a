package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * Stand-in for the caltenex CRP SDK's continuous blood oxygen of a day, one value each half hour.
 */
public class CRPBloodOxygenInfo {
    private List<Integer> list;

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }
}
