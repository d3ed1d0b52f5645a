/*
 * Holds one stored reminder setting for a device named by bleMac: a type, an interval, a repeat
 * string, start and end times as separate hour and minute ints, an open flag, a threshold, a
 * remind flag and a migrated int. Each field maps to a Realm column of the same name, and the
 * class only reads and writes them.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class RemindBean extends RealmObject {
    private String bleMac;
    private int type;
    private int interval;
    private String repeat;
    /**
     * Start and end times are four independent ints; nothing here checks that hours lie between 0
     * and 23 or that the end comes after the start.
     */
    private int startHour;
    private int endHour;
    private int startMinute;
    private int endMinute;
    private boolean open;
    private int threshold;
    private boolean remind;
    private int migrated;

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public boolean getRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public int getMigrated() {
        return migrated;
    }

    public void setMigrated(int migrated) {
        this.migrated = migrated;
    }
}
