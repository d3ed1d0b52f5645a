/*
 * Stores a prebuilt watch face as a Realm record, tied to a device address (mac) and a user. It
 * holds the face's name, size and type, an icon URL, a local file path, a selected number, and
 * references to a back dial, a center image and four hands, all as strings. getDialId and
 * getPreviewPath return adapterId and iconUrl under other names and have no setters of their own.
 * The values they return therefore change only through setAdapterId and setIconUrl. toString
 * renders the fields in declaration order.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class PrefabDialModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String appDescribe = "";
    /**
     * The device address is kept as plain text; nothing here normalises its case or separators, so
     * two spellings of one address are different values.
     */
    private String mac = "";
    /**
     * A long that starts at 0; this class sets no unit for it.
     */
    private long time = 0;
    private String userId = "";
    private String adapterId = "";
    private String dialName = "";
    private String dialSize = "";
    private String dialType = "";
    private String iconUrl = "";
    private String localFilePath = "";
    /**
     * A string, not a number, so any parsing is left to the code that reads it.
     */
    private String selectedNumber = "";
    /**
     * The image references below are independent strings starting as "", so a face that sets only
     * some of them returns "" for the rest.
     */
    private String backDial = "";
    private String centerImage = "";
    private String firstHand = "";
    private String secondHand = "";
    private String thirdHand = "";
    private String forthHand = "";

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getAppDescribe() {
        return appDescribe;
    }

    public void setAppDescribe(String appDescribe) {
        this.appDescribe = appDescribe;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAdapterId() {
        return adapterId;
    }

    public void setAdapterId(String adapterId) {
        this.adapterId = adapterId;
    }

    public String getDialName() {
        return dialName;
    }

    public void setDialName(String dialName) {
        this.dialName = dialName;
    }

    public String getDialSize() {
        return dialSize;
    }

    public void setDialSize(String dialSize) {
        this.dialSize = dialSize;
    }

    public String getDialType() {
        return dialType;
    }

    public void setDialType(String dialType) {
        this.dialType = dialType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getSelectedNumber() {
        return selectedNumber;
    }

    public void setSelectedNumber(String selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    public String getBackDial() {
        return backDial;
    }

    public void setBackDial(String backDial) {
        this.backDial = backDial;
    }

    public String getCenterImage() {
        return centerImage;
    }

    public void setCenterImage(String centerImage) {
        this.centerImage = centerImage;
    }

    public String getFirstHand() {
        return firstHand;
    }

    public void setFirstHand(String firstHand) {
        this.firstHand = firstHand;
    }

    public String getSecondHand() {
        return secondHand;
    }

    public void setSecondHand(String secondHand) {
        this.secondHand = secondHand;
    }

    public String getThirdHand() {
        return thirdHand;
    }

    public void setThirdHand(String thirdHand) {
        this.thirdHand = thirdHand;
    }

    public String getForthHand() {
        return forthHand;
    }

    public void setForthHand(String forthHand) {
        this.forthHand = forthHand;
    }

    @Override
    public String toString() {
        return "PrefabDialModel(_id=" + _id + ", appDescribe=" + appDescribe + ", mac=" + mac + ", time=" + time + ", userId=" + userId + ", adapterId=" + adapterId + ", dialName=" + dialName + ", dialSize=" + dialSize + ", dialType=" + dialType + ", iconUrl=" + iconUrl + ", localFilePath=" + localFilePath + ", selectedNumber=" + selectedNumber + ", backDial=" + backDial + ", centerImage=" + centerImage + ", firstHand=" + firstHand + ", secondHand=" + secondHand + ", thirdHand=" + thirdHand + ", forthHand=" + forthHand + ")";
    }

    /** The face's id (adapterId) and preview (iconUrl) under the names the selection screens read. */
    public String getDialId() {
        // There is no setDialId, so the value returned here is changed by calling setAdapterId.
        return adapterId;
    }

    public String getPreviewPath() {
        // There is no setPreviewPath, so the value returned here is changed by calling setIconUrl.
        return iconUrl;
    }
}
