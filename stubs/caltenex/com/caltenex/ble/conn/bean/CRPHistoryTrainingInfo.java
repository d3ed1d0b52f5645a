package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's entry of the workout history: the id to query the record by.
 */
public class CRPHistoryTrainingInfo {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "CRPHistoryTrainingInfo{id=" + id + "}";
    }
}
