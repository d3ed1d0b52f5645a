/*
 * Kotlin coroutine continuation for OpenAiHelper.transcribeFile. L$0 keeps that function's single
 * saved local across a suspension, label records where to resume, and result holds the resumed
 * value.
 */
package com.dradanor.orunningplus.utils.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondSuspendContinuation extends ContinuationImpl {
    java.lang.Object L$0;
    int label;
    java.lang.Object result;
    final OpenAiHelper this$0;

    public SecondSuspendContinuation(OpenAiHelper openAiHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openAiHelper;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        // The sign bit set above marks a resumption, so transcribeFile reuses this continuation
        // rather than creating another one.
        return this.this$0.transcribeFile(null, this);
    }
}
