/*
 * Holds one stored step record as a Realm model: Realm persists the private fields, and each
 * getter and setter only reads or writes one of them, with no checks or conversion. The boolean
 * field isHistory is reached through isHistory() and setHistory().
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;
import java.util.Date;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class StepBean extends RealmObject {
    private String mac;
    private String macAddress;
    /**
     * As a Date this field is an object, so a row can leave it null. The primitive fields below
     * are different: Realm keeps them non-null, and they read as 0 or false when never set.
     */
    private Date date;
    private int step;
    private float calorie;
    private float distance;
    private boolean isHistory;
    private int migrated;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    public int getMigrated() {
        return migrated;
    }

    public void setMigrated(int migrated) {
        this.migrated = migrated;
    }
}
