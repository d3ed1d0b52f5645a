package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class QuickReplyWhatsAppModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private int id = 0;
    private String name = "";
    private boolean isSwipe = false;
    public transient Object swipeView;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSwipe() {
        return isSwipe;
    }

    public void setSwipe(boolean isSwipe) {
        this.isSwipe = isSwipe;
    }

    public Object getSwipeView() {
        return swipeView;
    }

    public void setSwipeView(Object swipeView) {
        this.swipeView = swipeView;
    }

    @Override
    public String toString() {
        return "QuickReplyWhatsAppModel(_id=" + _id + ", id=" + id + ", name=" + name + ", isSwipe=" + isSwipe + ")";
    }
}
