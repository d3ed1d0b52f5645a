/*
 * Stores one watch face kept on the phone as a Realm record, with a numeric id, several string
 * identifiers, name and description texts, and file paths to the face and its images. The getters
 * and setters read and write the fields directly, with no checks or conversions, so any value,
 * null included, is stored as given. No field depends on another, so setters can be called in any
 * order. toString renders the fields in the form LocalDialModel(_id=..., id=..., ...).
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class LocalDialModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    /**
     * A long separate from _id, which is the key Realm matches records by; it stays 0 until setId
     * is called.
     */
    private long id = 0;
    /**
     * The string fields start as "" rather than null, so a record whose setter was never called
     * returns "" from its getter.
     */
    private String dialId = "";
    private String watchfaceId = "";
    private String adapterId = "";
    private String name = "";
    private String dialName = "";
    private String category = "";
    private String describe = "";
    private String appDescribe = "";
    private String address = "";
    private String dialPath = "";
    private String filePath = "";
    private String imagePath = "";
    private String previewPath = "";
    private String dialPreviewPath = "";
    private String dialSize = "";

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDialId() {
        return dialId;
    }

    public void setDialId(String dialId) {
        this.dialId = dialId;
    }

    public String getWatchfaceId() {
        return watchfaceId;
    }

    public void setWatchfaceId(String watchfaceId) {
        this.watchfaceId = watchfaceId;
    }

    public String getAdapterId() {
        return adapterId;
    }

    public void setAdapterId(String adapterId) {
        this.adapterId = adapterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDialName() {
        return dialName;
    }

    public void setDialName(String dialName) {
        this.dialName = dialName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAppDescribe() {
        return appDescribe;
    }

    public void setAppDescribe(String appDescribe) {
        this.appDescribe = appDescribe;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDialPath() {
        return dialPath;
    }

    public void setDialPath(String dialPath) {
        this.dialPath = dialPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public String getDialPreviewPath() {
        return dialPreviewPath;
    }

    public void setDialPreviewPath(String dialPreviewPath) {
        this.dialPreviewPath = dialPreviewPath;
    }

    public String getDialSize() {
        return dialSize;
    }

    public void setDialSize(String dialSize) {
        this.dialSize = dialSize;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so a field set to null prints as "null", for
        // example name=null.
        return "LocalDialModel(_id=" + _id + ", id=" + id + ", dialId=" + dialId + ", watchfaceId=" + watchfaceId + ", adapterId=" + adapterId + ", name=" + name + ", dialName=" + dialName + ", category=" + category + ", describe=" + describe + ", appDescribe=" + appDescribe + ", address=" + address + ", dialPath=" + dialPath + ", filePath=" + filePath + ", imagePath=" + imagePath + ", previewPath=" + previewPath + ", dialPreviewPath=" + dialPreviewPath + ", dialSize=" + dialSize + ")";
    }

    /**
     * Declared after toString but still an ordinary persisted field; it starts as "" like the
     * other paths.
     */
    private String localPath = "";

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
