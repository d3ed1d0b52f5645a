/*
 * Holds one stored weather snapshot for a place as plain persisted fields: the reading's date,
 * whether the place came from GPS, the city's id and name, its coordinates, three temperatures, a
 * weather code and a migrated int. Each field maps to a Realm column of the same name and type,
 * and the class adds only a getter and a setter per field.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;
import java.util.Date;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class NewWeatherDataBean extends RealmObject {
    private int id;
    private Date date;
    /**
     * Stored as column isGps, while the accessors are named isGps() and setGps().
     */
    private boolean isGps;
    private int cityId;
    private String cityName;
    private double latitude;
    private double longitude;
    private double currTemp;
    private double minTemp;
    private double maxTemp;
    private int weatherCode;
    /**
     * migrated is an int, not a boolean; an instance created in code reads 0 until its setter
     * runs.
     */
    private int migrated;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isGps() {
        return isGps;
    }

    public void setGps(boolean isGps) {
        this.isGps = isGps;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public double getCurrTemp() {
        return currTemp;
    }

    public void setCurrTemp(double currTemp) {
        this.currTemp = currTemp;
    }

    public double getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(double minTemp) {
        this.minTemp = minTemp;
    }

    public double getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(double maxTemp) {
        this.maxTemp = maxTemp;
    }

    public int getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    public int getMigrated() {
        return migrated;
    }

    public void setMigrated(int migrated) {
        this.migrated = migrated;
    }
}
