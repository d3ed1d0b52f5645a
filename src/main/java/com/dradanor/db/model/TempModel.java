/*
 * Stores one temperature reading as a Realm object, keyed by a generated BsonObjectId and carrying
 * mac, time, week, the float value and a history flag. The value has several accessor names
 * (tempValue, temperature, value, temp), all bound to the single tempValue field. The history flag
 * is likewise read through both isHistory and getHistory.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class TempModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String mac = "";
    private long time = 0;
    private int week = 0;
    /** The reading in °C; temperature is its name on the today cards. */
    private float tempValue = 0;
    private boolean isHistory = false;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public float getTempValue() {
        return tempValue;
    }

    public void setTempValue(float tempValue) {
        this.tempValue = tempValue;
    }

    public float getTemperature() {
        return tempValue;
    }

    /**
     * Writes the same field as setTempValue, so whichever setter runs last decides the stored
     * value.
     */
    public void setTemperature(float temperature) {
        this.tempValue = temperature;
    }

    public boolean isHistory() {
        return isHistory;
    }

    /** isHistory under the name the Drive restore writes it by. */
    public boolean getHistory() {
        return isHistory;
    }

    /**
     * The one setter for the flag that both isHistory and getHistory return.
     */
    public void setHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    /**
     * A further read-only name for tempValue; it has no setter of its own.
     */
    public float getValue() {
        return tempValue;
    }

    @Override
    public String toString() {
        // tempValue appears twice, once labelled tempValue and once labelled temperature, because
        // both labels name the same field.
        return "TempModel(_id=" + _id + ", mac=" + mac + ", time=" + time + ", week=" + week + ", tempValue=" + tempValue + ", temperature=" + tempValue + ", isHistory=" + isHistory + ")";
    }

    /** tempValue under the name the limit page reads. */
    public float getTemp() {
        return tempValue;
    }
}
