/*
 * Holds one reminder as a Realm object and lets screens pass it to each other as a Parcelable.
 * Every field starts with a default, so a newly built record has no null fields until a setter or
 * a parcel read puts one in. writeToParcel and CREATOR must stay in step. Both carry the same nine
 * fields in the same order and encode each boolean as an int, so adding, removing or reordering a
 * field means changing both.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class RemindTextModel implements RealmObject, android.os.Parcelable {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String bleMac = "";
    private boolean remind = false;
    private boolean open = false;
    private String text = "";
    private int type = 0;
    private int hour = 0;
    private int minute = 0;
    /** One "0"/"1" flag per weekday, Monday first. */
    private String repeat = "0000000";
    private String content = "";

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public boolean getRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    /**
     * getOpen and isOpen both return open, so either name reads the same value.
     */
    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    /**
     * Returns the string exactly as stored; nothing here checks that it has seven characters or
     * holds only 0 and 1.
     */
    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    /** The weekday flags under the name the edit screen reads. */
    public String getRepeatDays() {
        return repeat;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "RemindTextModel(_id=" + _id + ", bleMac=" + bleMac + ", remind=" + remind + ", open=" + open + ", text=" + text + ", type=" + type + ", hour=" + hour + ", minute=" + minute + ", repeat=" + repeat + ", content=" + content + ")";
    }

    // ---- Parcelable (screens pass the record in an Intent; the primary key is not parcelled, so a
    // read record keeps a fresh _id)

    public static final android.os.Parcelable.Creator<RemindTextModel> CREATOR = new android.os.Parcelable.Creator<RemindTextModel>() {
        @Override
        public RemindTextModel createFromParcel(android.os.Parcel in) {
            // Built with the no-argument constructor, so every field not read below keeps its
            // constructor default.
            RemindTextModel m = new RemindTextModel();
            m.bleMac = in.readString();
            // Any nonzero int reads as true, which matches the 1/0 that writeToParcel writes.
            m.remind = in.readInt() != 0;
            m.open = in.readInt() != 0;
            m.text = in.readString();
            m.type = in.readInt();
            m.hour = in.readInt();
            m.minute = in.readInt();
            m.repeat = in.readString();
            m.content = in.readString();
            return m;
        }

        @Override
        public RemindTextModel[] newArray(int size) {
            return new RemindTextModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns zero because the parcel holds only strings and ints, no file descriptors.
        return 0;
    }

    /** Writes the fields in declaration order; CREATOR reads them back in the same order. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives null back, so a null stored through
        // a setter survives the round trip.
        dest.writeString(bleMac);
        dest.writeInt(remind ? 1 : 0);
        dest.writeInt(open ? 1 : 0);
        dest.writeString(text);
        dest.writeInt(type);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeString(repeat);
        dest.writeString(content);
    }
}
