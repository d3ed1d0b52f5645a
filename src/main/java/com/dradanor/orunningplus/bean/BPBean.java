/*
 * Holds one stored reading as a Realm object: a device MAC address, a date, dbp and sbp values,
 * year, month, week and day numbers, a history flag and an int migrated marker. Each field has a
 * plain getter and setter, a realmGet$/realmSet$ pair, or both, and every accessor reads or writes
 * the field directly, so a value set through one form is seen through the other.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;
import java.util.Date;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class BPBean extends RealmObject {
    private String macAddress;
    private Date date;
    private int dbp;
    private int sbp;
    /**
     * year, month and day have no plain getters or setters; only their realmGet$ and realmSet$
     * accessors reach them.
     */
    private int year;
    private int month;
    private int week;
    private int day;
    private boolean isHistory;
    private int migrated;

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

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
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

    /**
     * These realmGet$/realmSet$ accessors repeat the plain ones for the fields that have both,
     * acting on the same fields with no conversion or validation.
     */
    public String realmGet$macAddress() {
        return macAddress;
    }

    public void realmSet$macAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int realmGet$sbp() {
        return sbp;
    }

    public void realmSet$sbp(int sbp) {
        this.sbp = sbp;
    }

    public int realmGet$dbp() {
        return dbp;
    }

    public void realmSet$dbp(int dbp) {
        this.dbp = dbp;
    }

    /**
     * Works on the same isHistory field as isHistory() and setHistory().
     */
    public boolean realmGet$isHistory() {
        return isHistory;
    }

    public void realmSet$isHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    public Date realmGet$date() {
        return date;
    }

    public void realmSet$date(Date date) {
        this.date = date;
    }

    public int realmGet$year() {
        return year;
    }

    public void realmSet$year(int year) {
        this.year = year;
    }

    public int realmGet$month() {
        return month;
    }

    public void realmSet$month(int month) {
        this.month = month;
    }

    public int realmGet$week() {
        return week;
    }

    public void realmSet$week(int week) {
        this.week = week;
    }

    public int realmGet$day() {
        return day;
    }

    public void realmSet$day(int day) {
        this.day = day;
    }

    /**
     * Returns the same value as getMigrated(); the field is 0 until a setter changes it.
     */
    public int realmGet$migrated() {
        return migrated;
    }

    public void realmSet$migrated(int migrated) {
        this.migrated = migrated;
    }
}
