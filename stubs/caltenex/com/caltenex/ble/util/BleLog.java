package com.caltenex.ble.util;

import android.util.Log;

/**
 * Stand-in for the caltenex SDK's logger: writes to Android's log under one tag.
 */
public class BleLog {

    private static final String TAG = "CRPBle";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
