/*
 * A Realm record of one blood glucose reading tied to a mac, a time and a week value, with an
 * isHistory flag. getValue and getTimestamp return bloodGlucose and time again under other names.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class BloodGlucoseModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String mac = "";
    private long time = 0;
    private int week = 0;
    /**
     * A float that defaults to 0, so a record read before any setter runs gives 0, which looks the
     * same as a measured zero.
     */
    private float bloodGlucose = 0;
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

    public float getBloodGlucose() {
        return bloodGlucose;
    }

    public void setBloodGlucose(float bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    /**
     * Gives the same value as getBloodGlucose; there is no matching setter, so writes go through
     * setBloodGlucose.
     */
    public float getValue() {
        return bloodGlucose;
    }

    @Override
    public String toString() {
        return "BloodGlucoseModel(_id=" + _id + ", mac=" + mac + ", time=" + time + ", week=" + week + ", bloodGlucose=" + bloodGlucose + ", isHistory=" + isHistory + ")";
    }

    /** getTime (epoch seconds) under the name the today detail page reads it by. */
    public long getTimestamp() {
        return getTime();
    }
}
