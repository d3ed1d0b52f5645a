package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's five-minute health record.
 */
public class OriginData3 {
    private TimeData mTime;
    private double bloodGlucose;

    public TimeData getmTime() {
        return mTime;
    }

    public void setmTime(TimeData mTime) {
        this.mTime = mTime;
    }

    public double getBloodGlucose() {
        return bloodGlucose;
    }

    public void setBloodGlucose(double bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }
}
