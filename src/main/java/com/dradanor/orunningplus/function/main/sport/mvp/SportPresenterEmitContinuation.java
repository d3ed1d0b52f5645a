/*
 * Holds the suspended state of SportTickCollector.emit: the resumed result, a label and one saved
 * slot, L$0. On resume, invokeSuspend stores the result, sets the top bit of label and calls emit
 * again with a null value and this continuation.
 */
package com.dradanor.orunningplus.function.main.sport.mvp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SportPresenterEmitContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final SportTickCollector collector;

    public SportPresenterEmitContinuation(SportTickCollector collector, Continuation<Object> continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
