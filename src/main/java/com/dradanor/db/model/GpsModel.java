/*
 * Holds one GPS track point of a sport session as a Realm row: the sport it belongs to, its time
 * and date, position, height and altitude, pace, heart rate and running totals, plus sport type,
 * start time, cadence, steps and calories. Position is stored twice, as lat/lon and as
 * latitude/longitude, in four separate double fields that no accessor links. Cadence alone is a
 * nullable Integer, so it can stand for "no reading" where every other number defaults to 0.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class GpsModel implements RealmObject {
    /**
     * A fresh ObjectId is drawn for each new point, so points built separately never share a key;
     * set_id replaces it.
     */
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    /**
     * A plain int starting at 0; nothing in this class checks that it names a stored sport.
     */
    private int sportId = 0;
    /**
     * time and date are separate longs; nothing here derives one from the other.
     */
    private long time = 0;
    private long date = 0;
    private int duration = 0;
    private int distance = 0;
    /**
     * Starts at 0, so an index that was never set reads the same as the first index.
     */
    private int gpsIndex = 0;
    /**
     * height and altitude are separate ints; writing one leaves the other at its old value.
     */
    private int height = 0;
    private int altitude = 0;
    /**
     * lat/lon and latitude/longitude are independent: setLat(12.5) leaves getLatitude() at 0, so a
     * reader must use the pair the writer filled.
     */
    private double lat = 0;
    private double lon = 0;
    private double latitude = 0;
    private double longitude = 0;
    private int pace = 0;
    private int heartRate = 0;
    private int segment = 0;
    private int status = 0;
    private int syncState = 0;
    private int timeDifference = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getGpsIndex() {
        return gpsIndex;
    }

    public void setGpsIndex(int gpsIndex) {
        this.gpsIndex = gpsIndex;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getSegment() {
        return segment;
    }

    public void setSegment(int segment) {
        this.segment = segment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSyncState() {
        return syncState;
    }

    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }

    public int getTimeDifference() {
        return timeDifference;
    }

    public void setTimeDifference(int timeDifference) {
        this.timeDifference = timeDifference;
    }

    /** The sport's type and start time (seconds), and the cadence, steps and calories at this point. */
    private int sportType = 0;
    private long startTime = 0;
    /**
     * Null until set, unlike the other numbers; a point with no cadence returns null rather than
     * 0.
     */
    private Integer cadence = null;
    private int steps = 0;
    private int calories = 0;

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * May return null, so assigning the result to an int unboxes it and throws
     * NullPointerException when no cadence was set.
     */
    public Integer getCadence() {
        return cadence;
    }

    /**
     * Passing null clears the cadence back to no reading.
     */
    public void setCadence(Integer cadence) {
        this.cadence = cadence;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    @Override
    public String toString() {
        // Both coordinate pairs are printed, so a point filled through only one pair shows 0.0 for
        // the other.
        return "GpsModel(_id=" + _id + ", sportId=" + sportId + ", time=" + time + ", date=" + date + ", duration=" + duration + ", distance=" + distance + ", gpsIndex=" + gpsIndex + ", height=" + height + ", altitude=" + altitude + ", lat=" + lat + ", lon=" + lon + ", latitude=" + latitude + ", longitude=" + longitude + ", pace=" + pace + ", heartRate=" + heartRate + ", segment=" + segment + ", status=" + status + ", syncState=" + syncState + ", timeDifference=" + timeDifference + ")";
    }
}
