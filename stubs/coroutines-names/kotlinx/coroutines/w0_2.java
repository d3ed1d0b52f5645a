package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Generated name in kotlinx.coroutines: the global scope (w0_2.a), not bound to any job. Hands on
 * to the library's GlobalScope.
 */
public final class w0_2 implements CoroutineScope {
    public static final w0_2 a = new w0_2();

    private w0_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
