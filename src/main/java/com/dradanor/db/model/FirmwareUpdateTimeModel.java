/*
 * Records, per watch, the result of a firmware update check: the current and new versions, the
 * file path, the release notes, and flags for whether an update is needed, was checked and was
 * synced. Rows live in the Realm store under a generated ObjectId key. The watch's address is
 * written under two names, mac and macAddress, which share one field, and checked and isNeedUpdate
 * can each be read through two getters.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class FirmwareUpdateTimeModel implements RealmObject {
    /**
     * A fresh ObjectId is drawn for each new object; the key must stay unique within this type.
     */
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    /**
     * Also read and written through getMacAddress and setMacAddress, so a write under either name
     * replaces the other.
     */
    private String mac = "";
    private String bleAddress = "";
    /**
     * timestamp and updateTime are separate longs; nothing here derives one from the other.
     */
    private long timestamp = 0;
    private boolean checked = false;
    private String currentVersion = "";
    private String newVersion = "";
    private String filePath = "";
    private String whatsNew = "";
    /**
     * hasNewVersion and isNeedUpdate are independent flags: setting one leaves the other as it
     * was.
     */
    private boolean hasNewVersion = false;
    private boolean isNeedUpdate = false;
    private long updateTime = 0;
    private boolean synced = false;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getWhatsNew() {
        return whatsNew;
    }

    public void setWhatsNew(String whatsNew) {
        this.whatsNew = whatsNew;
    }

    public boolean getHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public void setNeedUpdate(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean getSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    @Override
    public String toString() {
        return "FirmwareUpdateTimeModel(_id=" + _id + ", mac=" + mac + ", bleAddress=" + bleAddress + ", timestamp=" + timestamp + ", checked=" + checked + ", currentVersion=" + currentVersion + ", newVersion=" + newVersion + ", filePath=" + filePath + ", whatsNew=" + whatsNew + ", hasNewVersion=" + hasNewVersion + ", isNeedUpdate=" + isNeedUpdate + ", updateTime=" + updateTime + ", synced=" + synced + ")";
    }

    /**
     * version is its own field, apart from currentVersion and newVersion, so setting it leaves
     * those two unchanged.
     */
    private String version = "";
    private String firmwareId = "";

    /** The checked flag under the name the firmware write sets (isChecked). */
    public boolean isChecked() {
        // Reads the same field as getChecked, so the two always agree; setChecked is the only
        // writer.
        return checked;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFirmwareId() {
        return firmwareId;
    }

    public void setFirmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
    }

    /** The watch's address (mac) under the name the firmware screen writes it by. */
    public String getMacAddress() {
        return mac;
    }

    /**
     * Writes mac, so setMac("A") followed by setMacAddress("B") leaves getMac() returning "B".
     */
    public void setMacAddress(String macAddress) {
        this.mac = macAddress;
    }

    /** isNeedUpdate and newVersion under the names the firmware screen reads them by. */
    public boolean getNeedUpdate() {
        // Reads the same field as isNeedUpdate; setNeedUpdate is the only writer.
        return isNeedUpdate;
    }

}
