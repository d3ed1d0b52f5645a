/*
 * A Realm record that holds only a mac and a time, "" and 0 by default, keyed by a fresh
 * BsonObjectId for each instance.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class BreastHistoryTimeModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String mac = "";
    /**
     * Defaults to 0, so every record made without setTime shares time 0.
     */
    private long time = 0;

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

    @Override
    public String toString() {
        return "BreastHistoryTimeModel(_id=" + _id + ", mac=" + mac + ", time=" + time + ")";
    }
}
