// Stands in for Huawei Location Kit lite's ScreenStatusBroadcastReceiver
// (com.huawei.location.lite.common.android.receiver): d() handles a screen-state message; the
// stand-in has nothing that follows the screen.
package com.huawei.location.lite.common.android.receiver;

public final class ScreenStatusBroadcastReceiver {
    private ScreenStatusBroadcastReceiver() {
    }

    public static void d() {
    }
}
