// Stands in for WorkManager's ListenableFuture.kt facade (androidx.work.ListenableFutureKt) with the
// two completer bodies that later WorkManager versions hold under the shrunk names d (executeAsync)
// and b (launchFuture); await is the served 2.9.1 facade's one function, which this class replaces
// on the class path, so it is kept here. The work is done in FutureBodies.kt.
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class ListenableFutureKt {
    private ListenableFutureKt() {
    }

    public static <R> Object await(ListenableFuture<R> future, Continuation<? super R> continuation) {
        return FutureBodies.INSTANCE.await(future, continuation);
    }

    // The blocks come as Object: the caller's kotlin.jvm.functions types are Kotlin's function types.

    /** executeAsync's body: runs block on executor unless cancelled first; the debug tag names the future. */
    public static Object d(Executor executor, String debugTag, Object block,
            CallbackToFutureAdapter.Completer<Object> completer) {
        return FutureBodies.INSTANCE.executeAsync(executor, debugTag, (Function0<?>) block, completer);
    }

    /** launchFuture's body: runs the suspend block in a coroutine of context; cancelling the future cancels its job. */
    public static Object b(CoroutineContext context, CoroutineStart start, Object block,
            CallbackToFutureAdapter.Completer<Object> completer) {
        return FutureBodies.INSTANCE.launchFuture(context, start, (Function2<?, ?, ?>) block, completer);
    }
}
