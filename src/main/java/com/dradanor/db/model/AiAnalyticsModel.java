/*
 * A Realm record that holds a text content together with its lang, mac, time and lastTime. Every
 * field has a non-null default, so a new instance can be stored before any setter runs.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class AiAnalyticsModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String mac = "";
    private long time = 0;
    private String lang = "";
    private String content = "";
    private long lastTime = 0;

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

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    @Override
    public String toString() {
        return "AiAnalyticsModel(_id=" + _id + ", mac=" + mac + ", time=" + time + ", lang=" + lang + ", content=" + content + ", lastTime=" + lastTime + ")";
    }
}
