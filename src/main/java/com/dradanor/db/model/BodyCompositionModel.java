/*
 * A Realm record of one body composition measurement tied to a mac, a time and a week, with an
 * isHistory flag and twelve float metrics. The last three getters read stored fields; only
 * getFatFreeMass computes anything, by subtracting one field from another.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class BodyCompositionModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String mac = "";
    private long time = 0;
    private int week = 0;
    private boolean isHistory = false;
    /**
     * Every metric defaults to 0 and no flag marks a metric as measured, so an unset metric reads
     * as 0, the same as a measured zero.
     */
    private float weight = 0;
    private float bmi = 0;
    private float bmr = 0;
    private float bodyFatRate = 0;
    private float bodyWater = 0;
    private float boneMass = 0;
    private float fatMass = 0;
    private float muscleMass = 0;
    private float proteinRate = 0;
    private float skeletalMuscle = 0;
    private float visceralFat = 0;
    /**
     * A glucose value kept on this record as well, apart from BloodGlucoseModel; nothing here
     * links the two.
     */
    private float bloodGlucose = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getBmr() {
        return bmr;
    }

    public void setBmr(float bmr) {
        this.bmr = bmr;
    }

    public float getBodyFatRate() {
        return bodyFatRate;
    }

    public void setBodyFatRate(float bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public float getBodyWater() {
        return bodyWater;
    }

    public void setBodyWater(float bodyWater) {
        this.bodyWater = bodyWater;
    }

    public float getBoneMass() {
        return boneMass;
    }

    public void setBoneMass(float boneMass) {
        this.boneMass = boneMass;
    }

    public float getFatMass() {
        return fatMass;
    }

    public void setFatMass(float fatMass) {
        this.fatMass = fatMass;
    }

    public float getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(float muscleMass) {
        this.muscleMass = muscleMass;
    }

    public float getProteinRate() {
        return proteinRate;
    }

    public void setProteinRate(float proteinRate) {
        this.proteinRate = proteinRate;
    }

    public float getSkeletalMuscle() {
        return skeletalMuscle;
    }

    public void setSkeletalMuscle(float skeletalMuscle) {
        this.skeletalMuscle = skeletalMuscle;
    }

    public float getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(float visceralFat) {
        this.visceralFat = visceralFat;
    }

    public float getBloodGlucose() {
        return bloodGlucose;
    }

    public void setBloodGlucose(float bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    @Override
    public String toString() {
        // Lists all seventeen stored fields but none of the three computed getters below.
        return "BodyCompositionModel(_id=" + _id + ", mac=" + mac + ", time=" + time + ", week=" + week + ", isHistory=" + isHistory + ", weight=" + weight + ", bmi=" + bmi + ", bmr=" + bmr + ", bodyFatRate=" + bodyFatRate + ", bodyWater=" + bodyWater + ", boneMass=" + boneMass + ", fatMass=" + fatMass + ", muscleMass=" + muscleMass + ", proteinRate=" + proteinRate + ", skeletalMuscle=" + skeletalMuscle + ", visceralFat=" + visceralFat + ", bloodGlucose=" + bloodGlucose + ")";
    }

    /** Body fat and skeletal muscle, in percent, under the names the today detail page reads. */
    public float getFatRate() {
        return getBodyFatRate();
    }

    /**
     * Reads skeletalMuscle, not muscleMass, so this rate and getMuscleMass can give different
     * numbers for the same record.
     */
    public float getMuscleRate() {
        return getSkeletalMuscle();
    }

    /** The fat-free mass (kg): the weight less the fat mass. */
    public float getFatFreeMass() {
        // Computed on each call and never saved: a weight of 70 with a fatMass of 14 gives 56.
        // With fatMass still 0 the result is the whole weight. The result is not clamped, so a
        // fatMass above the weight gives a negative number.
        return weight - fatMass;
    }
}
