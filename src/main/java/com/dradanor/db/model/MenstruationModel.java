/*
 * Stores a user's cycle, reminder and pregnancy settings as a Realm record. Several accessors are
 * linked over shared fields: setCycle and setMenstrualCycleLength write both cycle and period, and
 * getCycleDays reads period. setLastMenstrualDay also stores the day in seconds in
 * lastTimeMenstruation, which getStartTime returns. getRemindHour and getRemindMinute read endHour
 * and endMinute, and isPregnancy reads pregnancyIsOpen. Because of these links, call order
 * matters: a setPeriod after setCycle replaces the period, and a setLastTimeMenstruation after
 * setLastMenstrualDay leaves the Date and the seconds apart.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

import java.util.Date;

public class MenstruationModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String name = "";
    private boolean isOpen = false;
    private boolean watchRemind = false;
    /**
     * Boxed Integer, and the int getter getCycleDays unboxes it, so after setPeriod(null) or
     * setCycle(null) that getter throws NullPointerException.
     */
    private Integer period = 0;
    private int periodMenstruation = 0;
    /**
     * Seconds, not milliseconds, when filled by setLastMenstrualDay; getStartTime returns this
     * value unchanged.
     */
    private long lastTimeMenstruation = 0;
    private int startreminder = 0;
    private int endTime = 0;
    private int endHour = 0;
    private int endMinute = 0;
    /**
     * The pregnancy fields are kept apart from the cycle fields; no setter copies between the two
     * groups.
     */
    private long pregnancyLastTimeMenstruation = 0;
    private boolean pregnancyWatchRemind = false;
    private boolean pregnancyIsOpen = false;
    private long pregnancyDueDate = 0;
    private int pregnancyDueDateReminder = 0;
    private long pregnancyReminder = 0;
    private int pregnancyEndTime = 0;
    private int pregnancyEndHour = 0;
    private int pregnancyEndMinute = 0;
    private long timestamp = 0;
    private long dateCreate = 0;
    /**
     * Boxed like period; getMenstrualCycleLength unboxes it to int, so a null cycle makes that
     * getter throw NullPointerException.
     */
    private Integer cycle = 0;
    private int race = 0;
    /**
     * No initial value, so it is null until setLastMenstrualDay runs, while lastTimeMenstruation
     * already starts at 0.
     */
    private Date lastMenstrualDay;
    private int estimatedCycle = 0;
    private int estimatedPeriod = 0;
    private boolean firstSetting = false;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boolean accessors named isOpen and setOpen over the isOpen field, unlike the get-prefixed
     * pregnancy flags.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean getWatchRemind() {
        return watchRemind;
    }

    public void setWatchRemind(boolean watchRemind) {
        this.watchRemind = watchRemind;
    }

    public Integer getPeriod() {
        return period;
    }

    /**
     * Writes period only; cycle keeps its old value, so after setCycle(28) then setPeriod(30),
     * getCycle returns 28 and getCycleDays returns 30.
     */
    public void setPeriod(Integer period) {
        this.period = period;
    }

    public int getPeriodMenstruation() {
        return periodMenstruation;
    }

    public void setPeriodMenstruation(int periodMenstruation) {
        this.periodMenstruation = periodMenstruation;
    }

    public long getLastTimeMenstruation() {
        return lastTimeMenstruation;
    }

    /**
     * Writes the seconds only and leaves lastMenstrualDay unchanged, so the two can describe
     * different days afterwards.
     */
    public void setLastTimeMenstruation(long lastTimeMenstruation) {
        this.lastTimeMenstruation = lastTimeMenstruation;
    }

    public int getStartreminder() {
        return startreminder;
    }

    public void setStartreminder(int startreminder) {
        this.startreminder = startreminder;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public long getPregnancyLastTimeMenstruation() {
        return pregnancyLastTimeMenstruation;
    }

    public void setPregnancyLastTimeMenstruation(long pregnancyLastTimeMenstruation) {
        this.pregnancyLastTimeMenstruation = pregnancyLastTimeMenstruation;
    }

    public boolean getPregnancyWatchRemind() {
        return pregnancyWatchRemind;
    }

    public void setPregnancyWatchRemind(boolean pregnancyWatchRemind) {
        this.pregnancyWatchRemind = pregnancyWatchRemind;
    }

    public boolean getPregnancyIsOpen() {
        return pregnancyIsOpen;
    }

    public void setPregnancyIsOpen(boolean pregnancyIsOpen) {
        this.pregnancyIsOpen = pregnancyIsOpen;
    }

    public long getPregnancyDueDate() {
        return pregnancyDueDate;
    }

    public void setPregnancyDueDate(long pregnancyDueDate) {
        this.pregnancyDueDate = pregnancyDueDate;
    }

    public int getPregnancyDueDateReminder() {
        return pregnancyDueDateReminder;
    }

    public void setPregnancyDueDateReminder(int pregnancyDueDateReminder) {
        this.pregnancyDueDateReminder = pregnancyDueDateReminder;
    }

    public long getPregnancyReminder() {
        return pregnancyReminder;
    }

    public void setPregnancyReminder(long pregnancyReminder) {
        this.pregnancyReminder = pregnancyReminder;
    }

    public int getPregnancyEndTime() {
        return pregnancyEndTime;
    }

    public void setPregnancyEndTime(int pregnancyEndTime) {
        this.pregnancyEndTime = pregnancyEndTime;
    }

    public int getPregnancyEndHour() {
        return pregnancyEndHour;
    }

    public void setPregnancyEndHour(int pregnancyEndHour) {
        this.pregnancyEndHour = pregnancyEndHour;
    }

    public int getPregnancyEndMinute() {
        return pregnancyEndMinute;
    }

    public void setPregnancyEndMinute(int pregnancyEndMinute) {
        this.pregnancyEndMinute = pregnancyEndMinute;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** When the first-entry pages stored the cycle, in milliseconds. */
    public long getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(long dateCreate) {
        this.dateCreate = dateCreate;
    }

    /** The cycle length in days. */
    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
        // The same length as the cycle days (period) that the calendar, the card and the watch read.
        this.period = cycle;
    }

    /** The first day of the last period that the user entered. */
    public Date getLastMenstrualDay() {
        return lastMenstrualDay;
    }

    /**
     * A null day is stored as null and sets the seconds to 0. Otherwise the milliseconds are
     * divided by 1000 with truncation, so 86_400_999 ms becomes 86_400.
     */
    public void setLastMenstrualDay(Date lastMenstrualDay) {
        this.lastMenstrualDay = lastMenstrualDay;
        // The same day in seconds (lastTimeMenstruation), as the calendar, the card and the watch read it.
        this.lastTimeMenstruation = lastMenstrualDay == null ? 0 : lastMenstrualDay.getTime() / 1000;
    }

    public int getRace() {
        return race;
    }

    public void setRace(int race) {
        this.race = race;
    }

    /** The cycle and period lengths, in days, the first-entry pages estimate when skipped. */
    public int getEstimatedCycle() {
        return estimatedCycle;
    }

    public void setEstimatedCycle(int estimatedCycle) {
        this.estimatedCycle = estimatedCycle;
    }

    public int getEstimatedPeriod() {
        return estimatedPeriod;
    }

    public void setEstimatedPeriod(int estimatedPeriod) {
        this.estimatedPeriod = estimatedPeriod;
    }

    /** The cycle's length in days (period) and the days a period lasts (periodMenstruation). */
    public int getCycleDays() {
        return period;
    }

    public int getMenstrualDays() {
        return periodMenstruation;
    }

    public void setMenstrualDays(int menstrualDays) {
        this.periodMenstruation = menstrualDays;
    }

    /** The cycle's length in days, under the name the first-entry pages write it by. */
    public int getMenstrualCycleLength() {
        // Unboxes cycle into an int, so a stored null throws NullPointerException here.
        return cycle;
    }

    public void setMenstrualCycleLength(int menstrualCycleLength) {
        // Writes cycle and period together, exactly as setCycle does, so getCycle, getCycleDays
        // and this getter all agree afterwards; for example 28 is stored in both fields.
        this.cycle = menstrualCycleLength;
        this.period = menstrualCycleLength;
    }

    @Override
    public String toString() {
        // The text stops at timestamp, so the fields declared after it are not shown; a null
        // period prints as "null".
        return "MenstruationModel(_id=" + _id + ", name=" + name + ", isOpen=" + isOpen + ", watchRemind=" + watchRemind + ", period=" + period + ", periodMenstruation=" + periodMenstruation + ", lastTimeMenstruation=" + lastTimeMenstruation + ", startreminder=" + startreminder + ", endTime=" + endTime + ", endHour=" + endHour + ", endMinute=" + endMinute + ", pregnancyLastTimeMenstruation=" + pregnancyLastTimeMenstruation + ", pregnancyWatchRemind=" + pregnancyWatchRemind + ", pregnancyIsOpen=" + pregnancyIsOpen + ", pregnancyDueDate=" + pregnancyDueDate + ", pregnancyDueDateReminder=" + pregnancyDueDateReminder + ", pregnancyReminder=" + pregnancyReminder + ", pregnancyEndTime=" + pregnancyEndTime + ", pregnancyEndHour=" + pregnancyEndHour + ", pregnancyEndMinute=" + pregnancyEndMinute + ", timestamp=" + timestamp + ")";
    }

    /** The day the cycle reminder counts from (the last period's first day), in seconds; 0 before one is set. */
    public long getStartTime() {
        return lastTimeMenstruation;
    }

    /** The hour and minute the cycle reminder is posted at (endHour, endMinute). */
    public int getRemindHour() {
        return endHour;
    }

    public int getRemindMinute() {
        return endMinute;
    }

    /** Whether pregnancy mode is on (pregnancyIsOpen), under the name the home pages read. */
    public boolean isPregnancy() {
        return pregnancyIsOpen;
    }

    /** Whether the first-entry setting pages were done (copied from the preference on save). */
    public boolean getFirstSetting() {
        return firstSetting;
    }

    public void setFirstSetting(boolean firstSetting) {
        this.firstSetting = firstSetting;
    }
}
