/*
 * Holds one swim segment as a Realm object: the key, sportId, index, time, duration and strokes,
 * each with a plain getter and setter. A fresh BsonObjectId is made for every new instance, so
 * records built without set_id get distinct keys.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class SportSwimModel implements RealmObject {
    /**
     * The key is generated on construction; set_id overwrites it, and storing two objects with one
     * id would clash on the primary key.
     */
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private long sportId = 0;
    private int index = 0;
    private long time = 0;
    private int duration = 0;
    /**
     * Kept on its own; nothing here derives it from duration or relates it to other records of the
     * same sportId.
     */
    private int strokes = 0;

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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStrokes() {
        return strokes;
    }

    public void setStrokes(int strokes) {
        this.strokes = strokes;
    }

    @Override
    public String toString() {
        return "SportSwimModel(_id=" + _id + ", sportId=" + sportId + ", index=" + index + ", time=" + time + ", duration=" + duration + ", strokes=" + strokes + ")";
    }
}
