/*
 * Stores one workout as a Realm object with a generated BsonObjectId primary key. Most fields are
 * plain values, and several are reachable under two or three accessor names so that different
 * callers can use their own names. Because each alias reads and writes one shared field, the last
 * setter called wins whatever name it used. toString prints every alias name with its backing
 * value, so a value can appear more than once in the log line. The upload and sync flags are
 * independent fields that no setter keeps consistent with each other.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class SportModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    /**
     * An int record number, separate from the long sportId; setting one never changes the other.
     */
    private int id = 0;
    private long sportId = 0;
    private int number = 0;
    private String mac = "";
    private int deviceType = 0;
    private int model = 0;
    private int sportType = 0;
    private int sportMode = 0;
    // One stored value each under the names writers and pages use: createTime is time, dayIndex startTime,
    // sportTime duration, stepCount step, calories calorie, *HeartRate and heartRate *Heart, pace avgPace.
    private long time = 0;
    /**
     * An int, narrower than the long time field above, and it is also read and written as
     * dayIndex.
     */
    private int startTime = 0;
    /**
     * A long written by both setDuration and setSportTime. getSportTime, getDuration and T() all
     * return it.
     */
    private long duration = 0;
    private int timeIndex = 0;
    private int week = 0;
    private int step = 0;
    /**
     * distance, calorie and avgSpeed are floats, while the pace and frequency fields are ints.
     */
    private float distance = 0;
    private float calorie = 0;
    private int calorieRate = 0;
    private String location = "";
    private String locationDetail = "";
    /**
     * These detail fields are kept as plain strings that this class neither parses nor checks.
     * They start out empty.
     */
    private String heartArray = "";
    private String altitudeArray = "";
    private String heartRateDetail = "";
    private String stepDetail = "";
    private int maxHeart = 0;
    private int avgHeart = 0;
    private int minHeart = 0;
    private int maxPace = 0;
    private int avgPace = 0;
    private int minPace = 0;
    private float avgSpeed = 0;
    private int maxFrequency = 0;
    private int avgFrequency = 0;
    private int minFrequency = 0;
    private int maxStepFrequency = 0;
    private int avgStepFrequency = 0;
    private int minStepFrequency = 0;
    private int anaerobicValue = 0;
    private int gpsIndex = 0;
    private int dataSource = 0;
    /**
     * An int marker kept on the row. Setting it does not remove the record from the database.
     */
    private int deleted = 0;
    private String extra = "";
    private String remark = "";
    private String weather = "";
    /**
     * The flags from here down are separate stored fields. For example, setSynced(true) leaves
     * syncState at its old value.
     */
    private boolean fromDevice = false;
    private boolean isUploadStrava = false;
    private boolean isUploaded = false;
    private int syncState = 0;
    private boolean synced = false;
    private int uploadState = 0;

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

    public long getSportId() {
        return sportId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getSportMode() {
        return sportMode;
    }

    public void setSportMode(int sportMode) {
        this.sportMode = sportMode;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        // Writes the same field as setCreateTime, so whichever of the two runs last decides the
        // stored time.
        this.time = time;
    }

    /** time under the name the phone's workout screen writes it by. */
    public long getCreateTime() {
        return time;
    }

    public void setCreateTime(long createTime) {
        this.time = createTime;
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * Overwrites the value that setDayIndex wrote, because the two share one field.
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public long getSportTime() {
        return duration;
    }

    /**
     * Example: setSportTime(1800) followed by getDuration() returns 1800, and so does T().
     */
    public void setSportTime(long sportTime) {
        this.duration = sportTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** startTime under the name the phone's workout screen writes it by. */
    public int getDayIndex() {
        return startTime;
    }

    public void setDayIndex(int dayIndex) {
        this.startTime = dayIndex;
    }

    public int getTimeIndex() {
        return timeIndex;
    }

    public void setTimeIndex(int timeIndex) {
        this.timeIndex = timeIndex;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStepCount() {
        return step;
    }

    /**
     * Writes step, so getStep, getStepCount and getSteps all return the new count.
     */
    public void setStepCount(int stepCount) {
        this.step = stepCount;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public float getCalories() {
        return calorie;
    }

    public void setCalories(float calories) {
        // Writes calorie, which getCalorie, getCalories and p() return.
        this.calorie = calories;
    }

    public int getCalorieRate() {
        return calorieRate;
    }

    public void setCalorieRate(int calorieRate) {
        this.calorieRate = calorieRate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public String getHeartArray() {
        return heartArray;
    }

    public void setHeartArray(String heartArray) {
        this.heartArray = heartArray;
    }

    public String getAltitudeArray() {
        return altitudeArray;
    }

    public void setAltitudeArray(String altitudeArray) {
        this.altitudeArray = altitudeArray;
    }

    public String getHeartRateDetail() {
        return heartRateDetail;
    }

    public void setHeartRateDetail(String heartRateDetail) {
        this.heartRateDetail = heartRateDetail;
    }

    public String getStepDetail() {
        return stepDetail;
    }

    public void setStepDetail(String stepDetail) {
        this.stepDetail = stepDetail;
    }

    /**
     * Returns the average heart rate, the same value as getAvgHeart and getAvgHeartRate, not the
     * maximum.
     */
    public int getHeartRate() {
        return avgHeart;
    }

    public void setHeartRate(int heartRate) {
        this.avgHeart = heartRate;
    }

    public int getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public int getAvgHeart() {
        return avgHeart;
    }

    public void setAvgHeart(int avgHeart) {
        this.avgHeart = avgHeart;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public int getMaxHeartRate() {
        return maxHeart;
    }

    /**
     * Overwrites maxHeart, so getMaxHeart returns this value afterwards.
     */
    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeart = maxHeartRate;
    }

    public int getAvgHeartRate() {
        return avgHeart;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeart = avgHeartRate;
    }

    public int getMinHeartRate() {
        return minHeart;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeart = minHeartRate;
    }

    public int getMaxPace() {
        return maxPace;
    }

    public void setMaxPace(int maxPace) {
        this.maxPace = maxPace;
    }

    public int getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public int getMinPace() {
        return minPace;
    }

    public void setMinPace(int minPace) {
        this.minPace = minPace;
    }

    public int getPace() {
        return avgPace;
    }

    /**
     * Writes avgPace. Calling setPace then setAvgPace keeps only the second value, and maxPace and
     * minPace are untouched.
     */
    public void setPace(int pace) {
        this.avgPace = pace;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public int getMaxFrequency() {
        return maxFrequency;
    }

    public void setMaxFrequency(int maxFrequency) {
        this.maxFrequency = maxFrequency;
    }

    public int getAvgFrequency() {
        return avgFrequency;
    }

    public void setAvgFrequency(int avgFrequency) {
        this.avgFrequency = avgFrequency;
    }

    public int getMinFrequency() {
        return minFrequency;
    }

    public void setMinFrequency(int minFrequency) {
        this.minFrequency = minFrequency;
    }

    public int getMaxStepFrequency() {
        return maxStepFrequency;
    }

    public void setMaxStepFrequency(int maxStepFrequency) {
        this.maxStepFrequency = maxStepFrequency;
    }

    public int getAvgStepFrequency() {
        return avgStepFrequency;
    }

    public void setAvgStepFrequency(int avgStepFrequency) {
        this.avgStepFrequency = avgStepFrequency;
    }

    public int getMinStepFrequency() {
        return minStepFrequency;
    }

    public void setMinStepFrequency(int minStepFrequency) {
        this.minStepFrequency = minStepFrequency;
    }

    public int getAnaerobicValue() {
        return anaerobicValue;
    }

    public void setAnaerobicValue(int anaerobicValue) {
        this.anaerobicValue = anaerobicValue;
    }

    public int getGpsIndex() {
        return gpsIndex;
    }

    public void setGpsIndex(int gpsIndex) {
        this.gpsIndex = gpsIndex;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public boolean getFromDevice() {
        return fromDevice;
    }

    public void setFromDevice(boolean fromDevice) {
        this.fromDevice = fromDevice;
    }

    /**
     * isUploadStrava and getIsStrava read one field, and setUploadStrava is the only setter that
     * changes it.
     */
    public boolean isUploadStrava() {
        return isUploadStrava;
    }

    /** Whether the record is on Strava (isUploadStrava), under the name the sharing query reads. */
    public boolean getIsStrava() {
        return isUploadStrava;
    }

    public void setUploadStrava(boolean isUploadStrava) {
        this.isUploadStrava = isUploadStrava;
    }

    public int getSyncState() {
        return syncState;
    }

    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }

    /**
     * A boolean kept separately from the int syncState, so callers can set one without the other.
     */
    public boolean getSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    /** Whether the workout was uploaded to the drive backup. */
    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    @Override
    public String toString() {
        // Each alias name is printed with the value of its backing field, so for example sportTime
        // and duration always show the same number.
        return "SportModel(_id=" + _id + ", id=" + id + ", sportId=" + sportId + ", number=" + number + ", mac=" + mac + ", deviceType=" + deviceType + ", model=" + model + ", sportType=" + sportType + ", sportMode=" + sportMode + ", time=" + time + ", createTime=" + time + ", startTime=" + startTime + ", sportTime=" + duration + ", duration=" + duration + ", dayIndex=" + startTime + ", timeIndex=" + timeIndex + ", week=" + week + ", step=" + step + ", stepCount=" + step + ", distance=" + distance + ", calorie=" + calorie + ", calories=" + calorie + ", calorieRate=" + calorieRate + ", location=" + location + ", locationDetail=" + locationDetail + ", heartArray=" + heartArray + ", altitudeArray=" + altitudeArray + ", heartRateDetail=" + heartRateDetail + ", stepDetail=" + stepDetail + ", heartRate=" + avgHeart + ", maxHeart=" + maxHeart + ", avgHeart=" + avgHeart + ", minHeart=" + minHeart + ", maxHeartRate=" + maxHeart + ", avgHeartRate=" + avgHeart + ", minHeartRate=" + minHeart + ", maxPace=" + maxPace + ", avgPace=" + avgPace + ", minPace=" + minPace + ", pace=" + avgPace + ", avgSpeed=" + avgSpeed + ", maxFrequency=" + maxFrequency + ", avgFrequency=" + avgFrequency + ", minFrequency=" + minFrequency + ", maxStepFrequency=" + maxStepFrequency + ", avgStepFrequency=" + avgStepFrequency + ", minStepFrequency=" + minStepFrequency + ", anaerobicValue=" + anaerobicValue + ", gpsIndex=" + gpsIndex + ", dataSource=" + dataSource + ", deleted=" + deleted + ", extra=" + extra + ", remark=" + remark + ", weather=" + weather + ", fromDevice=" + fromDevice + ", isUploadStrava=" + isUploadStrava + ", syncState=" + syncState + ", synced=" + synced + ", uploadState=" + uploadState + ")";
    }

    /** The sport's time in seconds, under the name the sport history reads. */
    public long getTimestamp() {
        return time;
    }
    /** distance under its shrunk name, as the month totals of the sport history read it. */
    public float r() {
        return distance;
    }

    /** duration (seconds) under its shrunk name. */
    public long T() {
        // Returns the same value as getDuration and getSportTime.
        return duration;
    }

    /** calories under its shrunk name. */
    public float p() {
        return calorie;
    }
    /** gpsIndex (the track's points) under the name the sport history reads. */
    public int getGpsId() {
        // Returns gpsIndex, so setGpsIndex is how this value changes.
        return gpsIndex;
    }

    /** stepCount under the name the Drive export reads. */
    public int getSteps() {
        // Returns the same value as getStep and getStepCount.
        return step;
    }

    /** dataSource (where the sport was recorded) under the name the Drive export reads. */
    public int getPlatform() {
        // Returns dataSource, the same value as getDataSource.
        return dataSource;
    }
}
