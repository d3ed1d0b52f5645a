package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's watch face API of a Jieli watch.
 */
public class CRPJieliWatchFaceInfo {
    private int apiVersion;
    private int feature;

    public int getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public int getFeature() {
        return feature;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }
}
