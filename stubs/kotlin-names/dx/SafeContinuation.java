// Stands in for Kotlin's SafeContinuation (internal to the stdlib), moved by the shrinker into the
// one-word package dx: a continuation that hands its result and context on to the served
// continuation it wraps.
package dx;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SafeContinuation<T> implements Continuation<T> {
    private final Continuation<T> delegate;

    public SafeContinuation(Continuation<T> delegate) {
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
