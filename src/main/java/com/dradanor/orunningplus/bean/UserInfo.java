/*
 * Holds one stored user profile as a Realm model: Realm persists the private fields, and each
 * accessor reads or writes exactly one of them with no checks, rounding or unit conversion, so
 * whatever a row holds is handed on as it is. The goals, strides, gender and position are
 * primitives that Realm keeps non-null; name, iconPath, birthday and bloodPressure are objects and
 * may come back null.
 */
package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;
import java.util.Date;

/** A row of the legacy Realm Java database (oplayer.realm), read once to move it to the Kotlin database. */
public class UserInfo extends RealmObject {
    private String name;
    private String iconPath;
    /**
     * An int with no range check, so any code that was stored comes back unchanged.
     */
    private int gender;
    private Date birthday;
    private float weight;
    private float height;
    /**
     * Kept as text rather than numbers, so any split into parts happens wherever the value is
     * read, not here.
     */
    private String bloodPressure;
    /**
     * The four goals are whole numbers; a goal never set reads as 0.
     */
    private int stepGoal;
    private int distanceGoal;
    private int caloriesGoal;
    private int sleepGoal;
    /**
     * Latitude and longitude are doubles with no range check; a row that never set them holds 0
     * and 0, which cannot be told apart from that real point.
     */
    private double latitude;
    private double longitude;
    private int walkingStride;
    private int runningStride;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public int getStepGoal() {
        return stepGoal;
    }

    public void setStepGoal(int stepGoal) {
        this.stepGoal = stepGoal;
    }

    public int getDistanceGoal() {
        return distanceGoal;
    }

    public void setDistanceGoal(int distanceGoal) {
        this.distanceGoal = distanceGoal;
    }

    public int getCaloriesGoal() {
        return caloriesGoal;
    }

    public void setCaloriesGoal(int caloriesGoal) {
        this.caloriesGoal = caloriesGoal;
    }

    public int getSleepGoal() {
        return sleepGoal;
    }

    public void setSleepGoal(int sleepGoal) {
        this.sleepGoal = sleepGoal;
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

    public int getWalkingStride() {
        return walkingStride;
    }

    public void setWalkingStride(int walkingStride) {
        this.walkingStride = walkingStride;
    }

    public int getRunningStride() {
        return runningStride;
    }

    public void setRunningStride(int runningStride) {
        this.runningStride = runningStride;
    }
}
