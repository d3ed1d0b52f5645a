/*
 * Keeps the suspended state of HealthConnectRepository.writeCalories. On resume, invokeSuspend
 * stores the result, sets the sign bit of label and calls writeCalories again with this object, so
 * the call continues where it suspended.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HealthConnectRepoCalorieContinuation extends ContinuationImpl {
    double D$0;
    double D$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final HealthConnectRepository this$0;

    public HealthConnectRepoCalorieContinuation(HealthConnectRepository healthConnectRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = healthConnectRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeCalories(null, null, 0L, 0.0d, 0.0d, this);
    }
}
