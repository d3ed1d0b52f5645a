// Stands in for a helper class that the app's shrinker put in RxJava 2's package under the generated
// name "q_2"; it is not part of RxJava. m: whether the app is in the foreground, where the user waits
// on the watch (fast scans and reconnects).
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
}
