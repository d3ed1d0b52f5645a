/*
 * Keeps the suspended state of HealthConnectRepository.syncData, which takes only a continuation.
 * On resume, invokeSuspend stores the result, sets the sign bit of label and calls syncData with
 * itself, so the sync continues from its saved step.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HealthConnectRepoSyncContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final HealthConnectRepository this$0;

    public HealthConnectRepoSyncContinuation(HealthConnectRepository healthConnectRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = healthConnectRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncData(this);
    }
}
