/*
 * Resumes the static HealthConnectSettingActivity.checkPermissions for the activity held in
 * this$0. invokeSuspend stores the result, sets the sign bit of label and calls checkPermissions
 * with that activity and this continuation, which continues from its saved step.
 */
package com.dradanor.orunningplus.function.googleFit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HealthConnectSettingContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final HealthConnectSettingActivity this$0;

    public HealthConnectSettingContinuation(HealthConnectSettingActivity healthConnectSettingActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = healthConnectSettingActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HealthConnectSettingActivity.checkPermissions(this.this$0, this);
    }
}
