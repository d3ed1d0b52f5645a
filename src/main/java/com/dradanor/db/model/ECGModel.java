/*
 * Holds one ECG measurement as a row of the Realm store: the watch that took it, the account, the
 * time, the derived readings and the samples as text. Every field starts at a non-null default (""
 * or 0), so a freshly built object can be printed or written before any setter runs. The samples
 * sit in the one field ecgData, which three pairs of accessors read and write under different
 * names, so each name sees what another wrote.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class ECGModel implements RealmObject {
    /**
     * Each new object draws a fresh ObjectId here, so two records built separately never share a
     * key; set_id replaces it, and the key must stay unique within this type.
     */
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String macAddress = "";
    private String deviceName = "";
    private String userId = "";
    private long time = 0;
    /**
     * These readings start at 0, and nothing in this class tells a stored 0 apart from a reading
     * that was never set.
     */
    private int ecgType = 0;
    private int sampleRate = 0;
    private int heartRate = 0;
    private int hrv = 0;
    private int emotion = 0;
    private int fatigue = 0;
    /** The samples; ecgPoints and ecgValues are their names on the today cards. */
    private String ecgData = "";
    /**
     * data and value are plain strings kept apart from ecgData; no accessor links them to the
     * samples.
     */
    private String data = "";
    private String value = "";
    /**
     * reserved1 to reserved5 start at 0, and only their own getters and setters touch them.
     */
    private int reserved1 = 0;
    private int reserved2 = 0;
    private int reserved3 = 0;
    private int reserved4 = 0;
    private int reserved5 = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getEcgType() {
        return ecgType;
    }

    public void setEcgType(int ecgType) {
        this.ecgType = ecgType;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public int getEmotion() {
        return emotion;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public int getFatigue() {
        return fatigue;
    }

    public void setFatigue(int fatigue) {
        this.fatigue = fatigue;
    }

    public String getEcgData() {
        return ecgData;
    }

    public void setEcgData(String ecgData) {
        this.ecgData = ecgData;
    }

    /**
     * Returns ecgData itself, so setEcgData("1|2") followed by getEcgPoints() gives "1|2".
     */
    public String getEcgPoints() {
        return ecgData;
    }

    /**
     * Writes ecgData, so whichever of setEcgData, setEcgPoints and setEcgValues ran last decides
     * what all three getters return: setEcgPoints("a") then setEcgValues("b") leaves "b" under
     * every name.
     */
    public void setEcgPoints(String ecgPoints) {
        this.ecgData = ecgPoints;
    }

    public String getEcgValues() {
        return ecgData;
    }

    public void setEcgValues(String ecgValues) {
        this.ecgData = ecgValues;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getReserved1() {
        return reserved1;
    }

    public void setReserved1(int reserved1) {
        this.reserved1 = reserved1;
    }

    public int getReserved2() {
        return reserved2;
    }

    public void setReserved2(int reserved2) {
        this.reserved2 = reserved2;
    }

    public int getReserved3() {
        return reserved3;
    }

    public void setReserved3(int reserved3) {
        this.reserved3 = reserved3;
    }

    public int getReserved4() {
        return reserved4;
    }

    public void setReserved4(int reserved4) {
        this.reserved4 = reserved4;
    }

    public int getReserved5() {
        return reserved5;
    }

    public void setReserved5(int reserved5) {
        this.reserved5 = reserved5;
    }

    @Override
    public String toString() {
        // ecgData is printed three times, once under each of its names, so a long sample string
        // makes the line about three times as long.
        return "ECGModel(_id=" + _id + ", macAddress=" + macAddress + ", deviceName=" + deviceName + ", userId=" + userId + ", time=" + time + ", ecgType=" + ecgType + ", sampleRate=" + sampleRate + ", heartRate=" + heartRate + ", hrv=" + hrv + ", emotion=" + emotion + ", fatigue=" + fatigue + ", ecgData=" + ecgData + ", ecgPoints=" + ecgData + ", ecgValues=" + ecgData + ", data=" + data + ", value=" + value + ", reserved1=" + reserved1 + ", reserved2=" + reserved2 + ", reserved3=" + reserved3 + ", reserved4=" + reserved4 + ", reserved5=" + reserved5 + ")";
    }

    /** The record's samples ("|" between them), under the name the replay reads them by. */
    public String getInfo() {
        // Same field as getEcgData, so this gives "" when no samples were set, and null only if a
        // setter stored null.
        return ecgData;
    }
}
