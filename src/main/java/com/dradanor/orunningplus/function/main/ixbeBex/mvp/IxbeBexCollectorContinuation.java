package com.dradanor.orunningplus.function.main.ixbeBex.mvp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for a suspended IxbeBexCollector.emit call: label is the resume point and L$0 a
 * saved local.
 */
public final class IxbeBexCollectorContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final IxbeBexCollector this$0;

    public IxbeBexCollectorContinuation(IxbeBexCollector ixbeBexCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = ixbeBexCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming, so emit reuses it instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
