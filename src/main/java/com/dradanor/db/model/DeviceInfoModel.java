package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class DeviceInfoModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String bleAddress = "";
    private String mac = "";
    private String macAddress = "";
    private String deviceName = "";
    private String deviceType = "";
    private String braceletType = "";
    private String platformCode = "";
    private String version = "";
    private String firmwareVersion = "";
    private int battery = 0;
    private String dfuBleAddress = "";
    private String dfuFilePath = "";
    private long syncTime = 0;
    private long connectTime = 0;
    /** When the record was last written, in seconds. */
    private long updateTime = 0;
    private boolean isBind = false;
    private boolean isConnected = false;
    private boolean isDFU = false;
    private boolean isDfuMode = false;
    private boolean isHandDisConnect = false;
    private boolean isUseDigest = false;
    private String myDigest = "";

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

    /** The watch's name as the settings page reads it (bleName): the bind's cName, deviceName. */
    public String getBleName() {
        return deviceName;
    }

    public void setBleName(String bleName) {
        this.deviceName = bleName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /** The watch's id in the health records: its MAC. */
    public String getDeviceId() {
        return mac;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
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

    public void setCName(String cName) {
        this.deviceName = cName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getBraceletType() {
        return braceletType;
    }

    public void setBraceletType(String braceletType) {
        this.braceletType = braceletType;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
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

    /** The device type under the name the reminder page reads it by ("DEVICE_ZH"...). */
    public String getDeviceCode() {
        return deviceType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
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

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean isBind) {
        this.isBind = isBind;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public boolean isDFU() {
        return isDFU;
    }

    public void setDFU(boolean isDFU) {
        this.isDFU = isDFU;
    }

    public boolean isDfuMode() {
        return isDfuMode;
    }

    public void setDfuMode(boolean isDfuMode) {
        this.isDfuMode = isDfuMode;
    }

    public boolean isHandDisConnect() {
        return isHandDisConnect;
    }

    public void setHandDisConnect(boolean isHandDisConnect) {
        this.isHandDisConnect = isHandDisConnect;
    }

    public boolean isUseDigest() {
        return isUseDigest;
    }

    public void setUseDigest(boolean isUseDigest) {
        this.isUseDigest = isUseDigest;
    }

    public String getMyDigest() {
        return myDigest;
    }

    public void setMyDigest(String myDigest) {
        this.myDigest = myDigest;
    }

    @Override
    public String toString() {
        return "DeviceInfoModel(_id=" + _id + ", bleAddress=" + bleAddress + ", mac=" + mac + ", macAddress=" + macAddress + ", deviceName=" + deviceName + ", deviceType=" + deviceType + ", braceletType=" + braceletType + ", platformCode=" + platformCode + ", version=" + version + ", firmwareVersion=" + firmwareVersion + ", battery=" + battery + ", dfuBleAddress=" + dfuBleAddress + ", dfuFilePath=" + dfuFilePath + ", syncTime=" + syncTime + ", connectTime=" + connectTime + ", isBind=" + isBind + ", isConnected=" + isConnected + ", isDFU=" + isDFU + ", isDfuMode=" + isDfuMode + ", isHandDisConnect=" + isHandDisConnect + ", isUseDigest=" + isUseDigest + ", myDigest=" + myDigest + ")";
    }

    /** The watch's BLE address, as the firmware and sport screens read it. */
    public String getAddress() {
        return bleAddress;
    }

    /** The watch's name. */
    public String getName() {
        return deviceName;
    }

    /** The watch's type ("DEVICE_CRP", "DEVICE_YC"...). */
    public String getType() {
        return deviceType;
    }

    /** Whether the app reconnects the watch by itself; the sleep days the watch reported; the
     * watch's log history. */
    private boolean autoConnect = false;
    private int sleepDays = 0;
    private String history = "";

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public int getSleepDays() {
        return sleepDays;
    }

    public void setSleepDays(int sleepDays) {
        this.sleepDays = sleepDays;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    /** Whether the watch is bound (isBind), under the name the home pages read. */
    public boolean isBound() {
        return isBind;
    }

    /** When the watch last synced, in seconds (syncTime), under the name the settings page reads. */
    public long getLastSyncTime() {
        return syncTime;
    }

    /** The device's Bluetooth address, under the name the support page reads it by. */
    public String getDeviceAddress() {
        return bleAddress;
    }

    /** The platform code, under the name the DFU reconnect reads it by. */
    public String getPlatform() {
        return platformCode;
    }

    /** The DFU file path, under the name the Nordic upgrade reads it by. */
    public String getFilePath() {
        return dfuFilePath;
    }

    /**
     * Re-reads the row before the DFU fields are used. A managed row is the store's live object,
     * so it already holds the latest values.
     */
    public void refresh() {
    }

    /** The last sync time (seconds), under the name the today page reads it by. */
    public long getTime() {
        return syncTime;
    }

    /** The watch's charging state as it reports it (2 while charging). */
    private int chargeState = 0;

    public int getChargeState() {
        return chargeState;
    }

    public void setChargeState(int chargeState) {
        this.chargeState = chargeState;
    }

    /** chargeState under the name the settings page reads. */
    public int getBatteryStatus() {
        return chargeState;
    }

    /** The watch's model (braceletType). */
    public String getDeviceModel() {
        return braceletType;
    }
    /** The watch's firmware version, under the name the main screen reads. */
    public String getCurrentVersion() {
        return firmwareVersion;
    }

    /** The address the watch takes in DFU mode, under the name the main screen reads. */
    public String getDfuAddress() {
        return dfuBleAddress;
    }

    /** isDFU, under the name the main screen reads. */
    public boolean isDfu() {
        return isDFU;
    }

    /** Whether the bound watch is of a type the app knows (its type is set once it is recognised). */
    public boolean isSupported() {
        return deviceType != null && !deviceType.isEmpty();
    }

    /** A firmware update of this watch is running. */
    private boolean firmwareUpdating = false;

    public boolean getFirmwareUpdating() {
        return firmwareUpdating;
    }

    public void setFirmwareUpdating(boolean firmwareUpdating) {
        this.firmwareUpdating = firmwareUpdating;
    }

    /** The watch's firmware was checked for an update. */
    private boolean firmwareChecked = false;

    public boolean getFirmwareChecked() {
        return firmwareChecked;
    }

    public void setFirmwareChecked(boolean firmwareChecked) {
        this.firmwareChecked = firmwareChecked;
    }

    /** The watch waits in its update (DFU) mode for a firmware. */
    private boolean dfuRequired = false;

    public boolean getDfuRequired() {
        return dfuRequired;
    }

    public void setDfuRequired(boolean dfuRequired) {
        this.dfuRequired = dfuRequired;
    }

    /** The account the watch is bound under, as the watch reports it. */
    private String userId = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The watch's settings value last chosen in the app. */
    private int settingValue = 0;

    public int getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(int settingValue) {
        this.settingValue = settingValue;
    }

    /** The firmware the watch runs, as the firmware server names it. */
    private String firmwareId = "";

    public String getFirmwareId() {
        return firmwareId;
    }

    public void setFirmwareId(String firmwareId) {
        this.firmwareId = firmwareId;
    }

    /** The firmware file of an update not finished (dfuFilePath), to resume it. */
    public String getFirmwarePath() {
        return dfuFilePath;
    }

    /** The watch's platform (platformCode) under the name the face builder reads it by. */
    public String getPlatformId() {
        return platformCode;
    }

    /** The watch's platform (platformCode) under the name the sport-file push reads it by. */
    public String protocol() {
        return platformCode;
    }

    /** The device info as the today circle page reads it when it is made: this model itself. */
    public DeviceInfoModel getDefaultInfo() {
        return this;
    }

    /** The watch's picture address, "" when none is stored (the page then keeps its own image). */
    private String imageUrl = "";

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
