package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's photo watch face sizes of a Jieli watch.
 */
public class CRPJieliWatchFaceConfigInfo {
    private int width;
    private int height;
    private int thumbWidth;
    private int thumbHeight;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }
}
