package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class SportHrBean extends RealmObject {
    private int index;
    private long startTime;
    private int consumeTime;
    private int value;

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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
