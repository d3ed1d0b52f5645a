// Stands in for kotlinx.coroutines' CancellableContinuationImpl under its shrunk name k_2: it hands
// the value (G with a cancellation handler, I undispatched) or the result (resumeWith) on to the
// continuation it wraps.
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public class k_2<T> implements Continuation<T> {
    private final Continuation<T> delegate;

    public k_2(Continuation<T> delegate) {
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

    /** Resumes with the value; onCancellation would run if the coroutine were cancelled first. */
    public void G(T value, Function1<? super Throwable, Unit> onCancellation) {
        delegate.resumeWith(value);
    }

    /** Resumes with the value in the current thread, not through the dispatcher. */
    public void I(Object dispatcher, T value) {
        delegate.resumeWith(value);
    }
}
