/*
 * Holds one GPS point: its time, latitude and longitude as doubles, and int distance, height, pace
 * and index, plus the migrated marker, all through plain unchecked accessors. Unlike HeartRateBean
 * it stores no watch address, and it has no primary key.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;
import java.util.Date;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class GpsBean extends RealmObject {
    private Date date;
    private int distance;
    private int gpsIndex;
    private int height;
    /**
     * lat and lon default to 0.0, so a point never set cannot be told from one stored at 0, 0.
     */
    private double lat;
    private double lon;
    private int pace;
    /**
     * migrated starts at 0; nothing here limits its values.
     */
    private int migrated;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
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

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public int getMigrated() {
        return migrated;
    }

    public void setMigrated(int migrated) {
        this.migrated = migrated;
    }
}
