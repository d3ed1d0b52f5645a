/*
 * Holds one stored workout record as plain persisted fields: the device address, the date, steps,
 * a device type and model, a long sport time, distance and calories as floats, a location string,
 * a week, maximum, average and minimum heart rate, pace and frequency, two array strings and a
 * migrated int. id is the Realm primary key, so each id names at most one row, and the class has
 * no logic beyond its accessors.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import java.util.Date;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class SportBean extends RealmObject {
    /**
     * As a Realm primary key, id is unique and indexed: copyToRealm with an id that is already
     * stored throws, copyToRealmOrUpdate overwrites the existing row, and setId cannot change the
     * id of an object already held in a Realm.
     */
    @PrimaryKey
    private int id;
    private String macAddress;
    private Date date;
    private int step;
    private int deviceType;
    private int model;
    /**
     * sportTime is the only long field; every other whole-number figure in this class is an int.
     */
    private long sportTime;
    private float distance;
    private float calories;
    private String location;
    private int week;
    /**
     * The maximum, average and minimum figures for heart rate, pace and frequency are nine
     * independent ints; nothing here checks that the minimum is at most the average or the average
     * at most the maximum.
     */
    private int maxHeart;
    private int avgHeart;
    private int minHeart;
    private int maxPace;
    private int avgPace;
    private int minPace;
    private int maxFrequency;
    private int avgFrequency;
    private int minFrequency;
    /**
     * heartArray and altitudeArray are stored as plain strings; this class neither parses nor
     * checks them, so whatever writes and reads them sets their format.
     */
    private String heartArray;
    private String altitudeArray;
    private int migrated;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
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

    public long getSportTime() {
        return sportTime;
    }

    public void setSportTime(long sportTime) {
        this.sportTime = sportTime;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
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

    public int getMigrated() {
        return migrated;
    }

    /**
     * A newly built instance reads 0 here until this setter runs.
     */
    public void setMigrated(int migrated) {
        this.migrated = migrated;
    }
}
