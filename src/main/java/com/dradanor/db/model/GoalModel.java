package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class GoalModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private int stepGoal = 7000;
    private float distanceGoal = 5.0f;
    private float caloriesGoal = 350.0f;
    private int sleepGoal = 480;
    private long time = 0L;

    public BsonObjectId get_id() { return _id; }
    public void set_id(BsonObjectId _id) { this._id = _id; }
    public int getStepGoal() { return stepGoal; }
    public void setStepGoal(int stepGoal) { this.stepGoal = stepGoal; }
    public float getDistanceGoal() { return distanceGoal; }
    public void setDistanceGoal(float distanceGoal) { this.distanceGoal = distanceGoal; }
    public float getCaloriesGoal() { return caloriesGoal; }
    public void setCaloriesGoal(float caloriesGoal) { this.caloriesGoal = caloriesGoal; }
    public int getSleepGoal() { return sleepGoal; }
    public void setSleepGoal(int sleepGoal) { this.sleepGoal = sleepGoal; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }

    @Override
    public String toString() {
        return "GoalModel(_id=" + _id + ", stepGoal=" + stepGoal + ", distanceGoal=" + distanceGoal + ", caloriesGoal=" + caloriesGoal + ", sleepGoal=" + sleepGoal + ", time=" + time + ")";
    }
}
