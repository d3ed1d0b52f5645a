// Stands in for a helper class of Google Play services' measurement library, under its shrunken
// name "a4_2": logs a failure and builds the UcsException that reports it.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;

public final class a4_2 {
    private a4_2() {
    }

    public static UcsException a(String tag, String format, Object[] args, long code, String message) {
        Log.e(tag, args.length == 0 ? format : String.format(format, args));
        return new UcsException(code, message);
    }
}
