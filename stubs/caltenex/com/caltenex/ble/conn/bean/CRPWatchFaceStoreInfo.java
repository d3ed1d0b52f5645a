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
        private int id;
        private String file;
        private String preview;

        /** The face's id on the watch. */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /** The address of the face's file. */
        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getPreview() {
            return preview;
        }

        public void setPreview(String preview) {
            this.preview = preview;
        }
    }
}
