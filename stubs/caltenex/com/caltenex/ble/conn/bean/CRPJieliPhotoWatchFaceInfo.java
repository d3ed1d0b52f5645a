package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's photo watch face of a Jieli watch.
 */
public class CRPJieliPhotoWatchFaceInfo {
}
