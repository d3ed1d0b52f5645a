/*
 * Holds one stored step sample, with an index, a long start time, a consumeTime, a step count and
 * an int distance, each a Realm column of the same name with a getter and a setter and no logic.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class SportStepBean extends RealmObject {
    private int index;
    private long startTime;
    private int consumeTime;
    private int step;
    private int distance;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(int consumeTime) {
        this.consumeTime = consumeTime;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
