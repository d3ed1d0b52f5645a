package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's live workout values.
 */
public class CRPTrainingRealtimeInfo {
}
