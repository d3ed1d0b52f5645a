package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's span of one insomnia episode.
 */
public class InsomniaTimeData {
    private TimeData startTime;
    private TimeData stopTime;

    public InsomniaTimeData(TimeData startTime, TimeData stopTime) {
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    public TimeData getStartTime() {
        return startTime;
    }

    public TimeData getStopTime() {
        return stopTime;
    }
}
