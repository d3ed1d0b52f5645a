/*
 * Stores one altitude reading as a Realm object: the reading, when it was taken, and the sportId
 * of the workout it belongs to. Rows for one workout share a sportId, and nothing in this class
 * enforces a link to a stored sport.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class SportAltitudeModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private long sportId = 0;
    private long time = 0;
    /**
     * An int, so any fractional altitude is lost before it gets here.
     */
    private int altitude = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public long getSportId() {
        return sportId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    @Override
    public String toString() {
        return "SportAltitudeModel(_id=" + _id + ", sportId=" + sportId + ", time=" + time + ", altitude=" + altitude + ")";
    }
}
