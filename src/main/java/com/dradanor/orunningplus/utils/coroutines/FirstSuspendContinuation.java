/*
 * Kotlin coroutine continuation for OpenAiHelper.chat. It has no L$ fields, so chat saves no
 * locals across a suspension; only label and the resumed result are kept.
 */
package com.dradanor.orunningplus.utils.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstSuspendContinuation extends ContinuationImpl {
    int label;
    java.lang.Object result;
    final OpenAiHelper this$0;

    public FirstSuspendContinuation(OpenAiHelper openAiHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openAiHelper;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object data) {
        this.result = data;
        // The sign bit marks a resumption, so chat reuses this continuation rather than wrapping
        // it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.chat(null, this);
    }
}
