package com.dradanor.orunningplus.bean;

/** The watch's live figures during a workout started from the phone: steps, calories, distance and heart rate. */
public class SportDataAllInfo {
    private int step;
    private float calories;
    private float distance;
    private int hr;

    public SportDataAllInfo(int step, Number calories, float distance, Number hr) {
        this.step = step;
        this.calories = calories.floatValue();
        this.distance = distance;
        this.hr = hr.intValue();
    }

    public int getStep() {
        return step;
    }

    public float getCalories() {
        return calories;
    }

    public float getDistance() {
        return distance;
    }

    public int getHr() {
        return hr;
    }

    @Override
    public String toString() {
        return "SportDataAllInfo(step=" + step + ", calories=" + calories + ", distance=" + distance + ", hr=" + hr + ")";
    }
}
