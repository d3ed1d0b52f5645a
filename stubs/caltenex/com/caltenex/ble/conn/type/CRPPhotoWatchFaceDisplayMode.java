package com.caltenex.ble.conn.type;

/**
 * Stand-in for the caltenex CRP SDK's display mode of a photo watch face.
 */
public enum CRPPhotoWatchFaceDisplayMode {
}
