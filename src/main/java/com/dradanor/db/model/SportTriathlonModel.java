/*
 * Stores one triathlon session summary as a Realm object: a generated primary key, the session's
 * sportId and basicSportId, a sportType string, and about thirty int measures. These include
 * parallel slot groups (sport1 to sport4, dur1 to dur3, tran1 to tran3 with their tranXDur
 * partners). Every accessor just reads or writes its own field, so no value is derived, checked or
 * kept in step with another. The writer must fill each field consistently, and toString is the
 * only method that touches all of them.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class SportTriathlonModel implements RealmObject {
    /**
     * Filled with a new BsonObjectId on construction; set_id replaces it, and two stored objects
     * with the same id clash as primary keys.
     */
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private int minimumHeartRate = 0;
    /**
     * sportId is a long while basicSportId is an int, so only sportId can hold values beyond the
     * int range.
     */
    private long sportId = 0;
    private int basicSportId = 0;
    /**
     * Starts as an empty string rather than null; setSportType stores its argument without any
     * check.
     */
    private String sportType = "";
    private int altitudeClimb = 0;
    private int cadence = 0;
    private int calorie = 0;
    private int cycCadence = 0;
    private int cycPace = 0;
    private int cycleCount = 0;
    /**
     * The name is used as it stands; like the other measures it is an int with no unit or range
     * enforced here.
     */
    private int dis = 0;
    /**
     * dur1, dur2 and dur3 are independent; nothing here sums them into duration or checks them
     * against it.
     */
    private int dur1 = 0;
    private int dur2 = 0;
    private int dur3 = 0;
    /**
     * Stored as given: setDuration does not recompute it from the dur or tranXDur fields, and they
     * are not updated from it.
     */
    private int duration = 0;
    private int heartRate = 0;
    private int poolStatus = 0;
    private int runningPace = 0;
    private int speed = 0;
    /**
     * Four sport slots sit beside three dur and three tran groups; no code here pairs them, so any
     * pairing is up to the code that fills them.
     */
    private int sport1 = 0;
    private int sport2 = 0;
    private int sport3 = 0;
    private int sport4 = 0;
    private int steps = 0;
    private int swimPace = 0;
    private int swimSpl = 0;
    private int swimStrokeRate = 0;
    private int totalStrokes = 0;
    /**
     * Each transition has a value field and a separate Dur field; setting one leaves its partner
     * unchanged.
     */
    private int tran1 = 0;
    private int tran1Dur = 0;
    private int tran2 = 0;
    private int tran2Dur = 0;
    private int tran3 = 0;
    private int tran3Dur = 0;
    /**
     * A plain int with no accepted values listed or checked here.
     */
    private int tranModel = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public int getMinimumHeartRate() {
        return minimumHeartRate;
    }

    public void setMinimumHeartRate(int minimumHeartRate) {
        this.minimumHeartRate = minimumHeartRate;
    }

    public long getSportId() {
        return sportId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public int getBasicSportId() {
        return basicSportId;
    }

    public void setBasicSportId(int basicSportId) {
        this.basicSportId = basicSportId;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public int getAltitudeClimb() {
        return altitudeClimb;
    }

    public void setAltitudeClimb(int altitudeClimb) {
        this.altitudeClimb = altitudeClimb;
    }

    public int getCadence() {
        return cadence;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getCycCadence() {
        return cycCadence;
    }

    public void setCycCadence(int cycCadence) {
        this.cycCadence = cycCadence;
    }

    public int getCycPace() {
        return cycPace;
    }

    public void setCycPace(int cycPace) {
        this.cycPace = cycPace;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public void setCycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
    }

    public int getDis() {
        return dis;
    }

    public void setDis(int dis) {
        this.dis = dis;
    }

    public int getDur1() {
        return dur1;
    }

    public void setDur1(int dur1) {
        this.dur1 = dur1;
    }

    public int getDur2() {
        return dur2;
    }

    public void setDur2(int dur2) {
        this.dur2 = dur2;
    }

    public int getDur3() {
        return dur3;
    }

    public void setDur3(int dur3) {
        this.dur3 = dur3;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Writes only duration; the per-leg durations keep whatever they held before.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getPoolStatus() {
        return poolStatus;
    }

    public void setPoolStatus(int poolStatus) {
        this.poolStatus = poolStatus;
    }

    public int getRunningPace() {
        return runningPace;
    }

    public void setRunningPace(int runningPace) {
        this.runningPace = runningPace;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getSport1() {
        return sport1;
    }

    public void setSport1(int sport1) {
        this.sport1 = sport1;
    }

    public int getSport2() {
        return sport2;
    }

    public void setSport2(int sport2) {
        this.sport2 = sport2;
    }

    public int getSport3() {
        return sport3;
    }

    public void setSport3(int sport3) {
        this.sport3 = sport3;
    }

    public int getSport4() {
        return sport4;
    }

    public void setSport4(int sport4) {
        this.sport4 = sport4;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getSwimPace() {
        return swimPace;
    }

    public void setSwimPace(int swimPace) {
        this.swimPace = swimPace;
    }

    public int getSwimSpl() {
        return swimSpl;
    }

    public void setSwimSpl(int swimSpl) {
        this.swimSpl = swimSpl;
    }

    public int getSwimStrokeRate() {
        return swimStrokeRate;
    }

    /**
     * Stored independently of totalStrokes, swimSpl and swimPace; none of these is computed from
     * another.
     */
    public void setSwimStrokeRate(int swimStrokeRate) {
        this.swimStrokeRate = swimStrokeRate;
    }

    public int getTotalStrokes() {
        return totalStrokes;
    }

    public void setTotalStrokes(int totalStrokes) {
        this.totalStrokes = totalStrokes;
    }

    public int getTran1() {
        return tran1;
    }

    public void setTran1(int tran1) {
        this.tran1 = tran1;
    }

    public int getTran1Dur() {
        return tran1Dur;
    }

    public void setTran1Dur(int tran1Dur) {
        this.tran1Dur = tran1Dur;
    }

    public int getTran2() {
        return tran2;
    }

    public void setTran2(int tran2) {
        this.tran2 = tran2;
    }

    public int getTran2Dur() {
        return tran2Dur;
    }

    public void setTran2Dur(int tran2Dur) {
        this.tran2Dur = tran2Dur;
    }

    public int getTran3() {
        return tran3;
    }

    public void setTran3(int tran3) {
        this.tran3 = tran3;
    }

    public int getTran3Dur() {
        return tran3Dur;
    }

    /**
     * Changes only tran3Dur; tran3 and the other transition fields are untouched.
     */
    public void setTran3Dur(int tran3Dur) {
        this.tran3Dur = tran3Dur;
    }

    public int getTranModel() {
        return tranModel;
    }

    public void setTranModel(int tranModel) {
        this.tranModel = tranModel;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; a field added to the class must also be added
        // here, or it will be missing from the printed form.
        return "SportTriathlonModel(_id=" + _id + ", minimumHeartRate=" + minimumHeartRate + ", sportId=" + sportId + ", basicSportId=" + basicSportId + ", sportType=" + sportType + ", altitudeClimb=" + altitudeClimb + ", cadence=" + cadence + ", calorie=" + calorie + ", cycCadence=" + cycCadence + ", cycPace=" + cycPace + ", cycleCount=" + cycleCount + ", dis=" + dis + ", dur1=" + dur1 + ", dur2=" + dur2 + ", dur3=" + dur3 + ", duration=" + duration + ", heartRate=" + heartRate + ", poolStatus=" + poolStatus + ", runningPace=" + runningPace + ", speed=" + speed + ", sport1=" + sport1 + ", sport2=" + sport2 + ", sport3=" + sport3 + ", sport4=" + sport4 + ", steps=" + steps + ", swimPace=" + swimPace + ", swimSpl=" + swimSpl + ", swimStrokeRate=" + swimStrokeRate + ", totalStrokes=" + totalStrokes + ", tran1=" + tran1 + ", tran1Dur=" + tran1Dur + ", tran2=" + tran2 + ", tran2Dur=" + tran2Dur + ", tran3=" + tran3 + ", tran3Dur=" + tran3Dur + ", tranModel=" + tranModel + ")";
    }
}
