/*
 * Stores one log or change-history entry as a Realm record: the user it concerns, a key and type,
 * the value before and after a change, free texts, two event labels and two long time fields. Most
 * accessors act on one field each, but getDisplayValue and setDisplayValue share previousValue
 * with getPreviousValue and setPreviousValue, so a write through either pair is seen by both. No
 * checks or conversions are made on any value.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class LogModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String uid = "";
    private String userId = "";
    private String userName = "";
    private String key = "";
    private String type = "";
    private String value = "";
    /**
     * Shared with the displayValue accessors below; both pairs read and write this one field.
     */
    private String previousValue = "";
    /**
     * oldValue and newValue are fields of their own; writing previousValue does not change
     * oldValue.
     */
    private String oldValue = "";
    private String newValue = "";
    private String content = "";
    private String note = "";
    private String desc = "";
    private String eventType = "";
    private String logActionType = "";
    /**
     * time and timeStamp are two separate longs, both 0 until set; nothing here fixes their units
     * or keeps them equal.
     */
    private long time = 0;
    private long timeStamp = 0;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPreviousValue() {
        return previousValue;
    }

    public void setPreviousValue(String previousValue) {
        this.previousValue = previousValue;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getLogActionType() {
        return logActionType;
    }

    public void setLogActionType(String logActionType) {
        this.logActionType = logActionType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // Leaves out event, which is declared after this method; it uses plain concatenation, so a
        // null field prints as "null".
        return "LogModel(_id=" + _id + ", uid=" + uid + ", userId=" + userId + ", userName=" + userName + ", key=" + key + ", type=" + type + ", value=" + value + ", previousValue=" + previousValue + ", oldValue=" + oldValue + ", newValue=" + newValue + ", content=" + content + ", note=" + note + ", desc=" + desc + ", eventType=" + eventType + ", logActionType=" + logActionType + ", time=" + time + ", timeStamp=" + timeStamp + ")";
    }

    /**
     * A field separate from eventType and logActionType; setting one leaves the others unchanged.
     */
    private String event = "";

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /** previousValue (the stored figure before a change) under the name the profile's change log writes. */
    public String getDisplayValue() {
        return previousValue;
    }

    /**
     * Overwrites previousValue, so setPreviousValue("60") followed by setDisplayValue("62") leaves
     * getPreviousValue() returning "62".
     */
    public void setDisplayValue(String displayValue) {
        this.previousValue = displayValue;
    }
}
