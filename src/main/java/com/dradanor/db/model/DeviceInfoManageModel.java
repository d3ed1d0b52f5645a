package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class DeviceInfoManageModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String bleAddress = "";
    private String mac = "";
    private String deviceName = "";
    private String deviceType = "";
    private String firmwareVersion = "";
    private long syncTime = 0;
    private long connectTime = 0;
    private long createAt = 0;
    private boolean isCurrentConnected = false;
    private int uploadCount = 0;
    private long uploadTime = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /** The watch's name as the bind writes it (cName): the same value as deviceName. */
    public String getCName() {
        return deviceName;
    }

    /** The watch's name, as the switch dialog reads it. */
    public String getCustomName() {
        return deviceName;
    }

    public void setCName(String cName) {
        this.deviceName = cName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public long getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    public long getConnectTime() {
        return connectTime;
    }

    public void setConnectTime(long connectTime) {
        this.connectTime = connectTime;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public boolean isCurrentConnected() {
        return isCurrentConnected;
    }

    public void setCurrentConnected(boolean isCurrentConnected) {
        this.isCurrentConnected = isCurrentConnected;
    }

    public int getUploadCount() {
        return uploadCount;
    }

    public void setUploadCount(int uploadCount) {
        this.uploadCount = uploadCount;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    @Override
    public String toString() {
        return "DeviceInfoManageModel(_id=" + _id + ", bleAddress=" + bleAddress + ", mac=" + mac + ", deviceName=" + deviceName + ", deviceType=" + deviceType + ", firmwareVersion=" + firmwareVersion + ", syncTime=" + syncTime + ", connectTime=" + connectTime + ", createAt=" + createAt + ", isCurrentConnected=" + isCurrentConnected + ", uploadCount=" + uploadCount + ", uploadTime=" + uploadTime + ")";
    }

    /** When the watch's AGPS data was last updated, in seconds. */
    private long agpsUpdateTime = 0;
    /** Whether the watch takes AGPS data. */
    private boolean isSupportAgps = false;

    public long getAgpsUpdateTime() {
        return agpsUpdateTime;
    }

    public void setAgpsUpdateTime(long agpsUpdateTime) {
        this.agpsUpdateTime = agpsUpdateTime;
    }

    public boolean isSupportAgps() {
        return isSupportAgps;
    }

    public void setSupportAgps(boolean isSupportAgps) {
        this.isSupportAgps = isSupportAgps;
    }

    /** The name of the watch manager the last sync of this device was made under. */
    private String syncFlag = "";

    public String getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(String syncFlag) {
        this.syncFlag = syncFlag;
    }

    /** The watch's update (DFU) state was checked. */
    private boolean dfuChecked = false;

    public boolean getDfuChecked() {
        return dfuChecked;
    }

    public void setDfuChecked(boolean dfuChecked) {
        this.dfuChecked = dfuChecked;
    }

    /** The kind of watch faces the watch takes; the device list shows higher kinds first. */
    private int dialType = 0;

    public int getDialType() {
        return dialType;
    }

    public void setDialType(int dialType) {
        this.dialType = dialType;
    }

    /** Whether this is the watch now connected. */
    public boolean isConnected() {
        return isCurrentConnected;
    }

    /** Which units the watch face shows (set from the dial's unit switch). */
    private int isEnableUnit = 0;

    public int getIsEnableUnit() {
        return isEnableUnit;
    }

    public void setIsEnableUnit(int isEnableUnit) {
        this.isEnableUnit = isEnableUnit;
    }
}
