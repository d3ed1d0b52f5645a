/*
 * Holds one logged change: who made it, when, an event type, the old and new values as text and a
 * description, through plain accessors with no checks or primary key.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class LogBean extends RealmObject {
    private String userName;
    /**
     * date is a raw long, not a Date as in the other legacy rows, so its unit is whatever the
     * writer used; it defaults to 0.
     */
    private long date;
    private String eventType;
    private String oldValue;
    private String newValue;
    private String desc;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
