package com.dradanor.orunningplus.function.main.ixbeBex.mvp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for a suspended IxbeBexStageTwo.emit call: label is the resume point and L$0 a
 * saved local.
 */
public final class IxbeBexStageTwoContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final IxbeBexStageTwo this$0;

    public IxbeBexStageTwoContinuation(IxbeBexStageTwo ixbeBexStageTwo, Continuation continuation) {
        super(continuation);
        this.this$0 = ixbeBexStageTwo;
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
