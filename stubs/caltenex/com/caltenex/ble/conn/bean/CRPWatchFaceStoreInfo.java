package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * Stand-in for the caltenex CRP SDK's page of a watch face store.
 */
public class CRPWatchFaceStoreInfo {
    private int total;
    private List<WatchFaceBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<WatchFaceBean> getList() {
        return list;
    }

    public void setList(List<WatchFaceBean> list) {
        this.list = list;
    }

    public static class WatchFaceBean {
        private String preview;

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }
}
