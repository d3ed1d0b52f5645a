/*
 * Stores one day's weather for a city as a Realm record: a city id, a date kept as a string, a
 * flag for future days, the high, low and current temperatures, and a weather code. Each accessor
 * reads or writes a single field with no checks, and no field is derived from another.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class LocalWeatherModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private int cityId = 0;
    /**
     * Stored as free text; no format is parsed or checked here, so the layout is whatever the
     * caller writes.
     */
    private String date = "";
    /**
     * Defaults to false, so a record whose flag was never set reads as a current-day entry; the
     * getter is named getIsfuture.
     */
    private boolean isfuture = false;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean getIsfuture() {
        return isfuture;
    }

    public void setIsfuture(boolean isfuture) {
        this.isfuture = isfuture;
    }

    @Override
    public String toString() {
        // Lists only the key, city, date and flag; the temperatures and the code do not appear in
        // this text.
        return "LocalWeatherModel(_id=" + _id + ", cityId=" + cityId + ", date=" + date + ", isfuture=" + isfuture + ")";
    }

    /** The day's forecast: high, low and current temperature and the weather code. */
    private double highTemp = 0;
    private double lowTemp = 0;
    private double temp = 0;
    private int code = 0;

    public double getHighTemp() {
        return highTemp;
    }

    public void setHighTemp(double highTemp) {
        this.highTemp = highTemp;
    }

    public double getLowTemp() {
        return lowTemp;
    }

    public void setLowTemp(double lowTemp) {
        this.lowTemp = lowTemp;
    }

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
