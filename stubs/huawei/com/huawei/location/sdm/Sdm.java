// Stands in for Huawei Location Kit's Sdm (com.huawei.location.sdm), the native positioning engine
// handle; there is no engine here. It keeps the handler thread (f, also g) and its handler (c).
package com.huawei.location.sdm;

import android.os.Handler;
import android.os.HandlerThread;

public class Sdm {
    public Handler c;
    public Thread g;
    public HandlerThread f;
}
