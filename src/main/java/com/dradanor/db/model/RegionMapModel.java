package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class RegionMapModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String mac = "";
    private boolean isLocalMap = false;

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

    public boolean isLocalMap() {
        return isLocalMap;
    }

    public void setLocalMap(boolean isLocalMap) {
        this.isLocalMap = isLocalMap;
    }

    @Override
    public String toString() {
        return "RegionMapModel(_id=" + _id + ", mac=" + mac + ", isLocalMap=" + isLocalMap + ")";
    }
}
