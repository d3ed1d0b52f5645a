/*
 * Lets a suspended HealthConnectRepository.checkAvailability resume. invokeSuspend saves the
 * incoming result, marks label with its sign bit and re-enters checkAvailability with itself as
 * continuation, which picks up from the saved label.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HealthConnectRepoCheckContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final HealthConnectRepository this$0;

    public HealthConnectRepoCheckContinuation(HealthConnectRepository healthConnectRepository, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = healthConnectRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAvailability(null, this);
    }
}
