// Stands in for Health Connect client's DefaultExecutionTracker
// (androidx.health.platform.client.impl.ipc.internal): the futures of calls still running, each dropped
// when it completes (a, the completion listener under its shrunken name).
package androidx.health.platform.client.impl.ipc.internal;

import com.google.common.util.concurrent.SettableFuture;

import java.util.HashSet;
import java.util.Set;

public class DefaultExecutionTracker {
    public final Set<SettableFuture<?>> futures = new HashSet<>();

    public static void a(DefaultExecutionTracker tracker, SettableFuture<?> future) {
        synchronized (tracker.futures) {
            tracker.futures.remove(future);
        }
    }
}
