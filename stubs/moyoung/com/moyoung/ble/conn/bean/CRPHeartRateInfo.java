// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.bean.CRPHeartRateInfo).
package com.moyoung.ble.conn.bean;

import java.util.List;

public class CRPHeartRateInfo {
    public long startTime;
    public List<Integer> hrList;

    public CRPHeartRateInfo(long startTime, List<Integer> hrList) {
        this.startTime = startTime;
        this.hrList = hrList;
    }

    public long getStartTime() { return startTime; }
    public List<Integer> getHrList() { return hrList; }
}
