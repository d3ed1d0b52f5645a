/*
 * A plain holder for one triathlon record, with public fields and no logic of its own. Whatever
 * parses the record fills the fields, and readers then access them directly.
 */
package model;

/** A triathlon record from the watch: times in seconds, distances, calories, heart rate and zones. */
public class TriathlonBean {
    /**
     * A field that is never set keeps Java's default value of 0 or 0.0f, so it reads as zero
     * rather than as a missing value.
     */
    public int version;
    public int type;
    public long startTime;
    public long sportTime;
    public float sportDistance;
    public long swimTime;
    public float swimCalorie;
    public long cyclingTime;
    public float cyclingCalorie;
    public float cyclingDistance;
    public long runningTime;
    public long swimStrokes;
    public long runningStep;
    public float runningCalorie;
    public float runningDistance;
    public long firstTransitionTime;
    public long secondTransitionTime;
    public long swimLaps;
    public int maxHeart;
    public int minHeart;
    public int avgHeart;
    public int limit;
    public int anaerobic;
    public int aerobic;
    public int fatBurning;
    public int warmUp;
    public int aerobicValue;
    public int anaerobicValue;
    public int heartRateRecoveryRate;
    public int averageStrokeRate;
    public int maximumOxygenUptake;
    public int maximumOxygenUptakeLevel;
}
