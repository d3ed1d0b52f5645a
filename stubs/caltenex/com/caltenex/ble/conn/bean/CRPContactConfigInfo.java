package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's contact config of a watch, as the watch reports it: whether it
 * takes contacts, how many, and the size of a contact's avatar.
 */
public class CRPContactConfigInfo {
    private final boolean supported;
    private final int count;
    private final int width;
    private final int height;

    public CRPContactConfigInfo(boolean supported, int count, int width, int height) {
        this.supported = supported;
        this.count = count;
        this.width = width;
        this.height = height;
    }

    public boolean isSupported() {
        return supported;
    }

    public int getCount() {
        return count;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "CRPContactConfigInfo{supported=" + supported + ", count=" + count + ", width=" + width
                + ", height=" + height + "}";
    }
}
