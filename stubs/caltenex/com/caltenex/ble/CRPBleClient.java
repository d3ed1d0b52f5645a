package com.caltenex.ble;

import android.content.Context;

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
}
