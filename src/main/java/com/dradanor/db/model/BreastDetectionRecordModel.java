/*
 * A Realm record of one setting: an isOpen flag, a monthlyReminder flag, and a date and time split
 * into separate year, month, day, hour and minute ints. Unlike the other records, it carries no
 * mac or time field.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class BreastDetectionRecordModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private boolean isOpen = false;
    private boolean monthlyReminder = false;
    /**
     * The five time parts default to 0, so a new record reads as all zeros until each part is set.
     * Nothing here checks ranges, so a month of 13 or a minute of 75 is stored as given.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    private int hour = 0;
    private int minute = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Named getMonthlyReminder rather than isMonthlyReminder, unlike isOpen, although both are
     * booleans.
     */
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

    @Override
    public String toString() {
        return "BreastDetectionRecordModel(_id=" + _id + ", isOpen=" + isOpen + ", monthlyReminder=" + monthlyReminder + ", year=" + year + ", month=" + month + ", day=" + day + ", hour=" + hour + ", minute=" + minute + ")";
    }
}
