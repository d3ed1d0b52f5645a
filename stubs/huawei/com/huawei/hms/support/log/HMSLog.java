// Stands in for Huawei's HMS HMSLog (com.huawei.hms.support.log): writes to Android's log.
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
