// Stands in for a helper class that the app's shrinker put in RxJava 2's package under the generated
// name "q_2"; it is not part of RxJava. m: whether the app is in the foreground, where the user waits
// on the watch (fast scans and reconnects). n: whether a watch lacks a feature, bit n of its
// feature flags (bit n in byte n / 8) being clear or missing. i: the Java class of a Kotlin class,
// as kotlin.jvm.JvmClassMappingKt gives it.
package io.reactivex.internal.observers;

import android.app.ActivityManager;
import android.content.Context;

public final class q_2 {
    private q_2() {
    }

    public static boolean m(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public static boolean n(byte[] flags, int bit) {
        int index = bit / 8;
        return flags == null || index >= flags.length || (flags[index] & (1 << (bit % 8))) == 0;
    }

    public static Class<?> i(kotlin.reflect.KClass<?> type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
    }
}
