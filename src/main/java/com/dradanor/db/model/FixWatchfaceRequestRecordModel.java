/*
 * Stores one watch face request for a watch as a Realm row keyed by a generated ObjectId: the
 * watch's mac, a time, the request JSON, a digest and the dial JSON, with every string starting as
 * "" and time at 0.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class FixWatchfaceRequestRecordModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String mac = "";
    private long time = 0;
    /**
     * jsonStr and dialJson are kept as raw text; nothing here parses or checks them, so they are
     * stored exactly as given.
     */
    private String jsonStr = "";
    private String digest = "";
    private String dialJson = "";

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

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getDialJson() {
        return dialJson;
    }

    public void setDialJson(String dialJson) {
        this.dialJson = dialJson;
    }

    @Override
    public String toString() {
        return "FixWatchfaceRequestRecordModel(_id=" + _id + ", mac=" + mac + ", time=" + time + ", jsonStr=" + jsonStr + ", digest=" + digest + ", dialJson=" + dialJson + ")";
    }
}
