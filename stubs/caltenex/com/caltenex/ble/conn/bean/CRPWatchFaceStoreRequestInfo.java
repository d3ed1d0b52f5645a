package com.caltenex.ble.conn.bean;

import java.util.List;
import com.caltenex.ble.conn.type.CRPWatchFaceStoreType;

/**
 * Stand-in for the caltenex CRP SDK's watch face store request.
 */
public class CRPWatchFaceStoreRequestInfo {
    private CRPWatchFaceStoreType storeType;
    private List<Integer> supportList;
    private String version;
    private int pageSize;
    private int pageIndex;
    private int availableSize;
    private int feature;
    private int apiVersion;

    public CRPWatchFaceStoreRequestInfo(CRPWatchFaceStoreType storeType, List<Integer> supportList, String version, int pageSize, int pageIndex, int availableSize) {
        this.storeType = storeType;
        this.supportList = supportList;
        this.version = version;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.availableSize = availableSize;
    }

    public CRPWatchFaceStoreType getStoreType() {
        return storeType;
    }

    public List<Integer> getSupportList() {
        return supportList;
    }

    public String getVersion() {
        return version;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getAvailableSize() {
        return availableSize;
    }

    public int getFeature() {
        return feature;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }
}
