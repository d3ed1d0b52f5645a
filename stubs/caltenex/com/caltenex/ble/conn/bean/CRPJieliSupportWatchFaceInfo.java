package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * Stand-in for the caltenex CRP SDK's watch face kinds a Jieli watch takes.
 */
public class CRPJieliSupportWatchFaceInfo {
    private List<Integer> supportTypeList;

    public List<Integer> getSupportTypeList() {
        return supportTypeList;
    }

    public void setSupportTypeList(List<Integer> supportTypeList) {
        this.supportTypeList = supportTypeList;
    }
}
