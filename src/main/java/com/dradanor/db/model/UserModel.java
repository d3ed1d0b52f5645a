/*
 * Holds one user as a Realm object: a generated primary key plus uid and username strings, each
 * read and written through its getter and setter, with toString printing all three.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class UserModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    /**
     * Both strings start empty rather than null, so the getters return "" until a setter runs.
     */
    private String uid = "";
    private String username = "";

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "UserModel(_id=" + _id + ", uid=" + uid + ", username=" + username + ")";
    }
}
