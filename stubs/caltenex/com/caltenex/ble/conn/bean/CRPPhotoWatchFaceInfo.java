package com.caltenex.ble.conn.bean;

import android.graphics.Bitmap;

/**
 * Stand-in for the caltenex CRP SDK's photo watch face to send: thumbnail and photos.
 */
public class CRPPhotoWatchFaceInfo {
    private Bitmap thumBitmap;
    private Object photoList;

    public Bitmap getThumBitmap() {
        return thumBitmap;
    }

    public void setThumBitmap(Bitmap thumBitmap) {
        this.thumBitmap = thumBitmap;
    }

    public Object getPhotoList() {
        return photoList;
    }

    public void setPhotoList(Object photoList) {
        this.photoList = photoList;
    }
}
