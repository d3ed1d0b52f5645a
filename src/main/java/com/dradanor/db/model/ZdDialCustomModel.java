/*
 * Holds a mac string under a generated Realm primary key; the value lives in the public field
 * macValue, which getMac and setMac read and write.
 */
package com.dradanor.db.model;

import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class ZdDialCustomModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    /**
     * Public, so code may set it directly; either route changes the same field, and it starts
     * empty rather than null.
     */
    public String macValue = "";
    /** Stays null: this model is kept by the store as a plain object. */
    public RealmObjectReference objectReference;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getMac() {
        return macValue;
    }

    public void setMac(String mac) {
        this.macValue = mac;
    }

    @Override
    public String toString() {
        return "ZdDialCustomModel(_id=" + _id + ", mac=" + macValue + ")";
    }
}
