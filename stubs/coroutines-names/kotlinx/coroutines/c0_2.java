package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Generated name in kotlinx.coroutines: the library's launch as the Kotlin callers call it, with a
 * plain function object for the block (which Kotlin's own launch does not take) and the shrinker's
 * default mask: bit 1 leaves out the context, bit 2 the start. Hands on to the library's
 * BuildersKt.launch.
 */
public final class c0_2 {
    private c0_2() {
    }

    public static Job t(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
                        int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }
}
