/*
 * Stores one nap as a Realm object, keyed by a generated BsonObjectId, with plain getters and
 * setters and a toString for logging. mac and macAddress are two separate stored fields. The same
 * holds for time and startTime. No accessor in this class copies one field of either pair into the
 * other.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class SporadicNapsModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    /**
     * setMac writes only this field. A record filled through setMacAddress alone still has an
     * empty mac.
     */
    private String mac = "";
    private String macAddress = "";
    /**
     * time and startTime are both longs, and nothing here relates one to the other.
     */
    private long time = 0;
    private long startTime = 0;
    /**
     * An int, unlike the long time fields; the class does not fix its unit.
     */
    private int duration = 0;
    private int napType = 0;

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

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getNapType() {
        return napType;
    }

    public void setNapType(int napType) {
        this.napType = napType;
    }

    @Override
    public String toString() {
        return "SporadicNapsModel(_id=" + _id + ", mac=" + mac + ", macAddress=" + macAddress + ", time=" + time + ", startTime=" + startTime + ", duration=" + duration + ", napType=" + napType + ")";
    }
}
