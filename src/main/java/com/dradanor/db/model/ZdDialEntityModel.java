/*
 * Holds a mac and a dialPreViewImg string under a generated Realm primary key; both live in public
 * fields that the getters and setters read and write.
 */
package com.dradanor.db.model;

import io.realm.kotlin.internal.RealmObjectReference;
import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class ZdDialEntityModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    public String macValue = "";
    /**
     * Starts empty; getDialPreViewImg returns whatever was last stored, whether directly or
     * through setDialPreViewImg, null included.
     */
    public String dialPreViewImgValue = "";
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

    public String getDialPreViewImg() {
        return dialPreViewImgValue;
    }

    public void setDialPreViewImg(String dialPreViewImg) {
        this.dialPreViewImgValue = dialPreViewImg;
    }

    @Override
    public String toString() {
        // Prints the fields under their accessor names, mac and dialPreViewImg, not macValue and
        // dialPreViewImgValue.
        return "ZdDialEntityModel(_id=" + _id + ", mac=" + macValue + ", dialPreViewImg=" + dialPreViewImgValue + ")";
    }
}
