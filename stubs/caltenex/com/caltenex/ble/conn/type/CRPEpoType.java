package com.caltenex.ble.conn.type;

/**
 * Stand-in for the caltenex CRP SDK's kind of GPS assistance data.
 */
public enum CRPEpoType {
}
