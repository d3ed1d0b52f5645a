/*
 * Resumes HealthConnectRepository.updateRecords after it suspends. invokeSuspend keeps the result,
 * sets the sign bit of label to flag the resume, and calls updateRecords again with itself to
 * continue from the saved label.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HealthConnectRepoUpdateContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final HealthConnectRepository this$0;

    public HealthConnectRepoUpdateContinuation(HealthConnectRepository healthConnectRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = healthConnectRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateRecords(null, this);
    }
}
