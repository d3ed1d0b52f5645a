package sleep;

/** One stage of a night: its kind (0 awake, 1 light, 2 deep) and its length in minutes. */
public class SleepStage {
    private int sleepType;
    private Float sleepTypeTime;

    public SleepStage(int sleepType, Float sleepTypeTime) {
        this.sleepType = sleepType;
        this.sleepTypeTime = sleepTypeTime;
    }

    public int getSleepType() {
        return sleepType;
    }

    public Float getSleepTypeTime() {
        return sleepTypeTime;
    }
}
