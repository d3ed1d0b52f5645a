/*
 * Holds the resume point of HealthConnectRepository.resetData. invokeSuspend stores the result,
 * sets label's sign bit, and re-enters resetData with itself, so resetData continues from its
 * saved label.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HealthConnectRepoResetContinuation extends ContinuationImpl {
    int label;
    Object result;
    final HealthConnectRepository this$0;

    public HealthConnectRepoResetContinuation(HealthConnectRepository healthConnectRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = healthConnectRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetData(null, 0.0d, this);
    }
}
