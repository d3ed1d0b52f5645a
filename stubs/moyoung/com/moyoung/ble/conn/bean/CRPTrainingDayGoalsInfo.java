// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.bean.CRPTrainingDayGoalsInfo).
package com.moyoung.ble.conn.bean;

public class CRPTrainingDayGoalsInfo {
    public int steps;
    public int calories;
    public int trainingTime;
    public int distance;
}
