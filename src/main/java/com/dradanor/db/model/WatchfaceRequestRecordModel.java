/*
 * Holds one record as a Realm object: a mac string, a time, the JSON text, a digest, a dataVersion
 * and a lastUpdateTime. The createTime and dataStr accessors at the end are second names that
 * forward to time and jsonStr, so both pairs of names reach the same two fields.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class WatchfaceRequestRecordModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String mac = "";
    /**
     * Both longs start at 0 and all strings at empty, so an unset record reads 0 and "" rather
     * than null.
     */
    private long time = 0;
    private String jsonStr = "";
    private String digest = "";
    private String dataVersion = "";
    private long lastUpdateTime = 0;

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

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public String toString() {
        return "WatchfaceRequestRecordModel(_id=" + _id + ", mac=" + mac + ", time=" + time + ", jsonStr=" + jsonStr + ", digest=" + digest + ", dataVersion=" + dataVersion + ", lastUpdateTime=" + lastUpdateTime + ")";
    }

    /** time and jsonStr under the names the dial store reads them by. */
    public long getCreateTime() {
        return getTime();
    }

    public void setCreateTime(long createTime) {
        // Goes through setTime, so after setCreateTime(5) both getTime() and getCreateTime()
        // return 5.
        setTime(createTime);
    }

    public String getDataStr() {
        return getJsonStr();
    }

    public void setDataStr(String dataStr) {
        // The JSON text forwards the same way: setDataStr writes jsonStr, which toString prints in
        // full.
        setJsonStr(dataStr);
    }
}
