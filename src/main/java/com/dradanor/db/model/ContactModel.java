/*
 * A contact stored as a Realm record that can also be passed between screens as a Parcelable.
 * writeToParcel and CREATOR must write and read the same fields in the same order. Only eleven of
 * the seventeen fields besides _id are carried through the parcel.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class ContactModel implements RealmObject, android.os.Parcelable {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String contactName = "";
    private String contactPhone = "";
    private String contactPhoto = "";
    /**
     * Like currentPhone, reserve, nameText and extra, this field is not parcelled, so a contact
     * rebuilt by CREATOR has it as "".
     */
    private String contactExtra = "";
    private String firstName = "";
    private String lastName = "";
    private String currentPhone = "";
    private String reserve = "";
    private String sosFlag = "";
    /**
     * Not parcelled, so a contact read back from a Parcel always arrives with isSelect false,
     * whatever it was when written.
     */
    private boolean isSelect = false;
    private String name = "";
    private String number = "";
    private String nameText = "";
    private int type = 0;
    private int flag = 0;
    private String extra = "";

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhoto() {
        return contactPhoto;
    }

    public void setContactPhoto(String contactPhoto) {
        this.contactPhoto = contactPhoto;
    }

    public String getContactExtra() {
        return contactExtra;
    }

    public void setContactExtra(String contactExtra) {
        this.contactExtra = contactExtra;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCurrentPhone() {
        return currentPhone;
    }

    public void setCurrentPhone(String currentPhone) {
        this.currentPhone = currentPhone;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public String getSosFlag() {
        return sosFlag;
    }

    public void setSosFlag(String sosFlag) {
        this.sosFlag = sosFlag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNameText() {
        return nameText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "ContactModel(_id=" + _id + ", contactName=" + contactName + ", contactPhone=" + contactPhone + ", contactPhoto=" + contactPhoto + ", contactExtra=" + contactExtra + ", firstName=" + firstName + ", lastName=" + lastName + ", currentPhone=" + currentPhone + ", reserve=" + reserve + ", sosFlag=" + sosFlag + ", isSelect=" + isSelect + ", name=" + name + ", number=" + number + ", nameText=" + nameText + ", type=" + type + ", flag=" + flag + ", extra=" + extra + ")";
    }

    /** The key contacts are sorted by: the name in upper case ("" without a name). */
    public String getSortKey() {
        // A null name gives "", which can happen after setName(null) or when a parcel carried
        // null. Locale.ROOT keeps the upper-casing the same under every device language, so "anna"
        // always becomes "ANNA" and the order does not shift with the phone's locale. Only name is
        // compared, so contacts with equal names tie.
        return name == null ? "" : name.toUpperCase(java.util.Locale.ROOT);
    }

    /**
     * Declared after the other fields and left out of toString, but parcelled last in both
     * writeToParcel and CREATOR.
     */
    private String avatar = "";

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    // ---- Parcelable (the contact selection screen returns the picked contacts in an Intent; the
    // primary key is not parcelled, so a read record keeps a fresh _id)

    public static final android.os.Parcelable.Creator<ContactModel> CREATOR = new android.os.Parcelable.Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(android.os.Parcel in) {
            // Starts from a new instance, so every field not read below keeps its constructor
            // default.
            ContactModel m = new ContactModel();
            // Fields are set directly rather than through setters. Each read must match the write
            // at the same position in writeToParcel, because a Parcel holds no names and a shifted
            // order puts one string into the next field.
            m.contactName = in.readString();
            m.contactPhone = in.readString();
            m.contactPhoto = in.readString();
            m.firstName = in.readString();
            m.lastName = in.readString();
            m.sosFlag = in.readString();
            m.name = in.readString();
            m.number = in.readString();
            // The two ints sit between number and avatar in both methods; swapping a readInt with
            // a readString here would misread the rest of the parcel.
            m.type = in.readInt();
            m.flag = in.readInt();
            m.avatar = in.readString();
            return m;
        }

        @Override
        public ContactModel[] newArray(int size) {
            // Only makes an empty array of the requested size; the Parcelable machinery fills it.
            return new ContactModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and ints, with no file descriptors.
        return 0;
    }

    /** Writes the fields in this order; CREATOR reads them back in the same order. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(contactName);
        dest.writeString(contactPhone);
        dest.writeString(contactPhoto);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(sosFlag);
        dest.writeString(name);
        dest.writeString(number);
        // writeInt takes a primitive, so type and flag can never be null here, unlike the strings,
        // which writeString writes even when they are null.
        dest.writeInt(type);
        dest.writeInt(flag);
        dest.writeString(avatar);
    }
}
