package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's watch face layout of a Jieli watch.
 */
public class CRPJieliWatchFaceLayoutInfo {
}
