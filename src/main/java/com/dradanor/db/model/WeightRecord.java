/*
 * Holds one weight entry as a Realm object with an int date and a float weight; apart from the
 * weight's type it matches WeightInfoModel field for field.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class WeightRecord implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private int date = 0;
    /**
     * A float, so toString prints it with a decimal point, such as 0.0 for an unset record.
     */
    private float weight = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "WeightRecord(_id=" + _id + ", date=" + date + ", weight=" + weight + ")";
    }
}
