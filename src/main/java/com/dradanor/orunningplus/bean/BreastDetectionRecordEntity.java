/*
 * Holds a reminder setting as plain fields: an on/off flag, a monthly-repeat flag and the
 * reminder's date and time split into five ints, each read and written through an unchecked getter
 * and setter. There is no primary key, so rows are told apart only by their values.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class BreastDetectionRecordEntity extends RealmObject {
    private boolean isOpen;
    private boolean monthlyReminder;
    /**
     * No setter checks a range, so year, month, day, hour and minute come back exactly as they
     * were stored.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean getMonthlyReminder() {
        return monthlyReminder;
    }

    public void setMonthlyReminder(boolean monthlyReminder) {
        this.monthlyReminder = monthlyReminder;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
