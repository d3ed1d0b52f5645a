// The app's own helper class, which the app's shrinker put in RxJava 2's package (it is not part of
// RxJava). isAppInForeground: whether the app is in the foreground, where the user waits on the
// watch (fast scans and reconnects). lacksFeature: whether a watch lacks a feature, bit n of its
// feature flags (bit n in byte n / 8) being clear or missing.
package io.reactivex.internal.observers;

import android.app.ActivityManager;
import android.content.Context;

public final class AppChecks {
    private AppChecks() {
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public static boolean lacksFeature(byte[] flags, int bit) {
        int index = bit / 8;
        return flags == null || index >= flags.length || (flags[index] & (1 << (bit % 8))) == 0;
    }
}
