package com.caltenex.ble;

import android.content.Context;

import com.caltenex.ble.conn.CRPBleConnection;

/**
 * Stand-in for the caltenex CRP SDK's client, the entry to its watches.
 */
public class CRPBleClient {

    private final Context context;

    private CRPBleClient(Context context) {
        this.context = context;
    }

    public static CRPBleClient create(Context context) {
        return new CRPBleClient(context.getApplicationContext());
    }

    /** Connects the watch at the address (the watch is in reach: the link comes up at once). */
    public CRPBleConnection connect(String address) {
        return new CRPBleConnection();
    }
}
