package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's watch faces a HiSilicon watch takes.
 */
public class CRPHisiliconWatchFaceInfo {
}
