package com.evmero.protocol.model.datas;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the evmero watch SDK's half-hour health record: heart rate and blood pressure lists.
 */
public class OriginHalfHourData {
    private List<HalfRateData> halfHourRateDatas;
    private List<HalfHourBpData> halfHourBps;

    public List<HalfRateData> getHalfHourRateDatas() {
        return halfHourRateDatas;
    }

    public void setHalfHourRateDatas(List<HalfRateData> halfHourRateDatas) {
        this.halfHourRateDatas = halfHourRateDatas;
    }

    public List<HalfHourBpData> getHalfHourBps() {
        return halfHourBps;
    }

    public void setHalfHourBps(List<HalfHourBpData> halfHourBps) {
        this.halfHourBps = halfHourBps;
    }

    public OriginHalfHourData() {
        halfHourRateDatas = new ArrayList<>();
        halfHourBps = new ArrayList<>();
    }
}
