package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * Stand-in for the caltenex CRP SDK's watch faces the watch takes.
 */
public class CRPSupportWatchFaceInfo {
    private List<Integer> supportWatchFaceList;

    public List<Integer> getSupportWatchFaceList() {
        return supportWatchFaceList;
    }

    public void setSupportWatchFaceList(List<Integer> supportWatchFaceList) {
        this.supportWatchFaceList = supportWatchFaceList;
    }
}
