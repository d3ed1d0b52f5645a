// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.bean.CRPStepsInfo).
package com.moyoung.ble.conn.bean;

public class CRPStepsInfo {
    public int steps;
    public int distance;
    public int calories;
    public int time;

    public CRPStepsInfo(int steps, int distance, int calories, int time) {
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
        this.time = time;
    }

    public int getSteps() { return steps; }
    public int getDistance() { return distance; }
    public int getCalories() { return calories; }

    @Override
    public String toString() {
        return "CRPStepsInfo{steps=" + steps + ", distance=" + distance + ", calories=" + calories + "}";
    }
}
