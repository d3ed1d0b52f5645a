/*
 * Keeps one watch's binding, firmware-update and connection state as plain fields with getters and
 * setters that check nothing. Strings default to empty and booleans to false, so a new unmanaged
 * instance returns no null from those getters until a setter stores one. There is no primary key.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

/**
 * A bound watch as the old (Realm Java) database kept it, read once to move it into DeviceInfoModel;
 * migrated is set to 1 once moved.
 */
public class DeviceInfo extends RealmObject {
    /**
     * Realm names columns after the fields, not the accessors, so isBind and the other field names
     * must stay as they are to match the stored schema.
     */
    private boolean isBind = false;
    private String dfuBleAddress = "";
    private String dfuFilePath = "";
    private boolean isDFU = false;
    private String braceletType = "";
    private boolean isHandDisConnect = false;
    private String platformCode = "";
    /**
     * syncDate has no initializer, so it is null until set.
     */
    private java.util.Date syncDate;
    private String version = "";
    private String deviceType = "";
    private String bleName = "";
    private String bleAddress = "";
    /**
     * battery is a boxed Integer, so its column accepts null; setBattery(null) makes getBattery()
     * return null, and unboxing that into an int throws NullPointerException.
     */
    private Integer battery = 0;
    /**
     * migrated is an int, not a boolean, so nothing here keeps it to 0 and 1.
     */
    private int migrated = 0;

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean isBind) {
        this.isBind = isBind;
    }

    public String getDfuBleAddress() {
        return dfuBleAddress;
    }

    public void setDfuBleAddress(String dfuBleAddress) {
        this.dfuBleAddress = dfuBleAddress;
    }

    public String getDfuFilePath() {
        return dfuFilePath;
    }

    public void setDfuFilePath(String dfuFilePath) {
        this.dfuFilePath = dfuFilePath;
    }

    public boolean isDFU() {
        return isDFU;
    }

    public void setDFU(boolean isDFU) {
        this.isDFU = isDFU;
    }

    public String getBraceletType() {
        return braceletType;
    }

    public void setBraceletType(String braceletType) {
        this.braceletType = braceletType;
    }

    public boolean isHandDisConnect() {
        return isHandDisConnect;
    }

    public void setHandDisConnect(boolean isHandDisConnect) {
        this.isHandDisConnect = isHandDisConnect;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public java.util.Date getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(java.util.Date syncDate) {
        this.syncDate = syncDate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public Integer getBattery() {
        return battery;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public int getMigrated() {
        return migrated;
    }

    public void setMigrated(int migrated) {
        this.migrated = migrated;
    }
}
