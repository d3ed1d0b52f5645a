/*
 * Kotlin coroutine continuation for AppUtils.shareScrollViewSuspend. L$0 to L$4 keep that
 * function's locals across suspension points, label records the point to resume at, and result
 * holds the value delivered on resumption.
 */
package com.dradanor.orunningplus.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    java.lang.Object L$0;
    java.lang.Object L$1;
    java.lang.Object L$2;
    java.lang.Object L$3;
    java.lang.Object L$4;
    int label;
    java.lang.Object result;
    final AppUtils this$0;

    public SuspendStateMachine(AppUtils appUtils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appUtils;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object data) {
        this.result = data;
        // Setting the sign bit tells shareScrollViewSuspend that this continuation is resuming, so
        // it reuses this object instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shareScrollViewSuspend(null, null, null, this);
    }
}
