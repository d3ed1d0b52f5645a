/*
 * Stores one quick-reply text as a Realm record that can also be sent between screens as an
 * Android Parcelable. writeToParcel writes id, name and isSwipe, and CREATOR reads them back in
 * that same order into a new object. The new object gets its own new primary key, and swipeView is
 * not carried over. getContent returns name under a second name.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class QuickReplyWhatsAppModel implements RealmObject, android.os.Parcelable {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private int id = 0;
    private String name = "";
    private boolean isSwipe = false;
    /**
     * Public and transient, and not written to the parcel, so a copy read from a parcel always has
     * swipeView null.
     */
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

    /** The reply's text under the name the editor reads. */
    public String getContent() {
        return name;
    }

    // ---- Parcelable (screens pass the record in an Intent; the primary key is not parcelled, so a
    // read record keeps a fresh _id)

    public static final android.os.Parcelable.Creator<QuickReplyWhatsAppModel> CREATOR = new android.os.Parcelable.Creator<QuickReplyWhatsAppModel>() {
        @Override
        public QuickReplyWhatsAppModel createFromParcel(android.os.Parcel in) {
            QuickReplyWhatsAppModel m = new QuickReplyWhatsAppModel();
            m.id = in.readInt();
            // Parcel.readString returns null when null was written, so a null name survives the
            // round trip instead of becoming "".
            m.name = in.readString();
            // The flag travels as an int; writeToParcel writes 1 or 0, and any nonzero value read
            // back counts as true.
            m.isSwipe = in.readInt() != 0;
            return m;
        }

        @Override
        public QuickReplyWhatsAppModel[] newArray(int size) {
            return new QuickReplyWhatsAppModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /** Writes the fields in declaration order; CREATOR reads them back in the same order. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Each write must stay in step with a read in createFromParcel; swapping two writes would
        // load values into the wrong fields on the other side.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(isSwipe ? 1 : 0);
    }
}
