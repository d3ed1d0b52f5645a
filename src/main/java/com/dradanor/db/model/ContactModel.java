package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class ContactModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String contactName = "";
    private String contactPhone = "";
    private String contactPhoto = "";
    private String contactExtra = "";
    private String firstName = "";
    private String lastName = "";
    private String currentPhone = "";
    private String reserve = "";
    private int sosFlag = 0;
    private boolean isSelect = false;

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

    public int getSosFlag() {
        return sosFlag;
    }

    public void setSosFlag(int sosFlag) {
        this.sosFlag = sosFlag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public String toString() {
        return "ContactModel(_id=" + _id + ", contactName=" + contactName + ", contactPhone=" + contactPhone + ", contactPhoto=" + contactPhoto + ", contactExtra=" + contactExtra + ", firstName=" + firstName + ", lastName=" + lastName + ", currentPhone=" + currentPhone + ", reserve=" + reserve + ", sosFlag=" + sosFlag + ", isSelect=" + isSelect + ")";
    }
}
