// Stands in for Kotlin's SafeContinuation under its shrunk name (dx.l_2): a continuation that hands
// its result and context on to the served continuation it wraps.
package dx;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class l_2<T> implements Continuation<T> {
    private final Continuation<T> delegate;

    public l_2(Continuation<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
