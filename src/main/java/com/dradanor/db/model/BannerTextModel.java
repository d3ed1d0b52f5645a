/*
 * A Realm record of one text with its textColor, both "" until set, keyed by a fresh BsonObjectId
 * for each instance.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class BannerTextModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String text = "";
    /**
     * Kept as text, not as a parsed colour; nothing here checks its format, so an empty or
     * malformed value reaches whatever later parses it.
     */
    private String textColor = "";

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public String toString() {
        return "BannerTextModel(_id=" + _id + ", text=" + text + ", textColor=" + textColor + ")";
    }
}
