package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's blood oxygen record.
 */
public class Spo2hOriginData {
    private TimeData mTime;
    private int oxygenValue;

    public TimeData getmTime() {
        return mTime;
    }

    public void setmTime(TimeData mTime) {
        this.mTime = mTime;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    public void setOxygenValue(int oxygenValue) {
        this.oxygenValue = oxygenValue;
    }
}
