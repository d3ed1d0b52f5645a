// Stands in for Huawei's HMS Network Kit NetworkKit (com.huawei.hms.network): initialising it
// tells the callback it is ready, since the stand-in's clients need no setup.
package com.huawei.hms.network;

import android.content.Context;

public abstract class NetworkKit {
    public abstract static class Callback {
        public void onResult(boolean status) {
        }
    }

    public static void init(Context context, Callback callback) {
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
