package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's watch face element.
 */
public class CRPWatchFaceElementInfo {
}
