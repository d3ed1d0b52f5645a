package com.caltenex.ble;

/**
 * Stand-in for the caltenex SDK's R: the SDK's resources are merged into the app's, so its ids are
 * the app's.
 */
public final class R {

    public static final class string {
        public static final int trans_timeout_msg = com.dradanor.orunningplus.R.string.trans_timeout_msg;
    }
}
