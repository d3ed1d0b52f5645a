/*
 * A Realm record that pairs an image url with a pushUrl, both "" until set, keyed by a
 * BsonObjectId made for each instance.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class BannerImageModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String url = "";
    private String pushUrl = "";

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    @Override
    public String toString() {
        // Prints every stored field, so a record's key and both urls appear wherever it is logged.
        return "BannerImageModel(_id=" + _id + ", url=" + url + ", pushUrl=" + pushUrl + ")";
    }
}
