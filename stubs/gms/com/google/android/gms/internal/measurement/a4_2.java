// Stands in for a helper class of Google Play services' measurement library, under its shrunken
// name "a4_2": logs a failure and builds the UcsException that reports it, and builds the error
// that tells a sender its watch link dropped.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

public final class a4_2 {
    private a4_2() {
    }

    public static UcsException a(String tag, String format, Object[] args, long code, String message) {
        Log.e(tag, args.length == 0 ? format : String.format(format, args));
        return new UcsException(code, message);
    }

    /** The link to the device dropped, with no known status. */
    public static BleDisconnectedException b(RxBleDevice device) {
        return new BleDisconnectedException(device.getMacAddress(), -1);
    }
}
