/*
 * Holds one stored sleep record for a device as plain persisted fields: a date and its parts
 * (year, month, week, day, hour, minute), a sleep mode, deep, light and sober amounts, a subTime,
 * a subsection flag and a migrated int. Realm needs the public no-argument constructor to build
 * instances when it reads rows, while the full constructor fills a new detached instance in one
 * call.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;
import java.util.Date;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class SleepBean extends RealmObject {
    /**
     * mac and macAddress are two independent columns; setting one never changes the other.
     */
    private String mac;
    private String macAddress;
    private Date date;
    private int week;
    private int sleepMode;
    private int deep;
    private int light;
    private int subTime;
    private int sober;
    private boolean subsection;
    private int migrated;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    public SleepBean() {
    }

    /** A sleep segment restored from the Drive backup; the date's parts are kept as given. */
    public SleepBean(String mac, Date date, boolean subsection, int year, int month, int week, int day, int hour,
                     int minute, int sleepMode, int deep, int light, int sober, int subTime) {
        // The parameters run year, month, week, day, so week comes between month and day, and
        // since all are ints a swapped argument still compiles. macAddress and migrated are not
        // set here, so they stay null and 0.
        this.mac = mac;
        this.date = date;
        this.subsection = subsection;
        this.year = year;
        this.month = month;
        this.week = week;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.sleepMode = sleepMode;
        this.deep = deep;
        this.light = light;
        this.sober = sober;
        this.subTime = subTime;
    }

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

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getSleepMode() {
        return sleepMode;
    }

    public void setSleepMode(int sleepMode) {
        this.sleepMode = sleepMode;
    }

    public int getDeep() {
        return deep;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }

    public int getLight() {
        return light;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public int getSubTime() {
        return subTime;
    }

    public void setSubTime(int subTime) {
        this.subTime = subTime;
    }

    public int getSober() {
        return sober;
    }

    public void setSober(int sober) {
        this.sober = sober;
    }

    public boolean getSubsection() {
        return subsection;
    }

    public void setSubsection(boolean subsection) {
        this.subsection = subsection;
    }

    public int getMigrated() {
        return migrated;
    }

    public void setMigrated(int migrated) {
        this.migrated = migrated;
    }
}
