/*
 * Holds one stored record of cycle and pregnancy reminder settings as plain persisted fields, each
 * with a getter and a setter and no logic of its own. Realm stores each field under the field's
 * own name and type, so the fields, not the accessor names, form the schema that reading code
 * depends on. The pregnancy-prefixed fields repeat the shape of the first group (a last date, a
 * watch-remind flag, an open flag and an end time split into three ints) and add a due date, a
 * due-date reminder int and a reminder date.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;
import java.util.Date;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class MenstruationBean extends RealmObject {
    /**
     * The String and Date fields can read as null, while the int and boolean fields read as 0 and
     * false when nothing has set them.
     */
    private String name;
    private boolean watchRemind;
    /**
     * The column takes its name, isOpen, from this field even though the accessors are isOpen()
     * and setOpen(); renaming the field changes the schema Realm expects, while renaming the
     * accessors does not.
     */
    private boolean isOpen;
    private int period;
    private Date lastTimeMenstruation;
    private int startreminder;
    private int periodMenstruation;
    /**
     * The end time is kept both as endTime and as separate endHour and endMinute ints; nothing
     * here keeps them in step, so each setter changes only its own field.
     */
    private int endTime;
    private int endHour;
    private int endMinute;
    private Date pregnancyLastTimeMenstruation;
    private boolean pregnancyWatchRemind;
    private boolean pregnancyIsOpen;
    private Date pregnancyDueDate;
    private int pregnancyDueDateReminder;
    private Date pregnancyReminder;
    private int pregnancyEndTime;
    private int pregnancyEndHour;
    private int pregnancyEndMinute;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boolean getters in this class use both get and is prefixes; Realm ignores accessor names, so
     * callers must use each accessor exactly as it is spelled.
     */
    public boolean getWatchRemind() {
        return watchRemind;
    }

    public void setWatchRemind(boolean watchRemind) {
        this.watchRemind = watchRemind;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public Date getLastTimeMenstruation() {
        return lastTimeMenstruation;
    }

    /**
     * On an object held by an open Realm, setters must run inside a write transaction; on a
     * detached instance they only assign the field.
     */
    public void setLastTimeMenstruation(Date lastTimeMenstruation) {
        this.lastTimeMenstruation = lastTimeMenstruation;
    }

    public int getStartreminder() {
        return startreminder;
    }

    public void setStartreminder(int startreminder) {
        this.startreminder = startreminder;
    }

    public int getPeriodMenstruation() {
        return periodMenstruation;
    }

    public void setPeriodMenstruation(int periodMenstruation) {
        this.periodMenstruation = periodMenstruation;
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

    public Date getPregnancyLastTimeMenstruation() {
        return pregnancyLastTimeMenstruation;
    }

    public void setPregnancyLastTimeMenstruation(Date pregnancyLastTimeMenstruation) {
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

    public Date getPregnancyDueDate() {
        return pregnancyDueDate;
    }

    public void setPregnancyDueDate(Date pregnancyDueDate) {
        this.pregnancyDueDate = pregnancyDueDate;
    }

    public int getPregnancyDueDateReminder() {
        return pregnancyDueDateReminder;
    }

    public void setPregnancyDueDateReminder(int pregnancyDueDateReminder) {
        this.pregnancyDueDateReminder = pregnancyDueDateReminder;
    }

    public Date getPregnancyReminder() {
        return pregnancyReminder;
    }

    public void setPregnancyReminder(Date pregnancyReminder) {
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
}
