package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's GPS assistance data state.
 */
public class CRPHisiliconEpoInfo {
}
