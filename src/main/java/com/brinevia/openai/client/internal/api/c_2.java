/*
 * Holds the resume state for a suspending call to c on its e owner; on resume it saves the result,
 * sets the sign bit of label as the Kotlin resume flag and calls c again with itself.
 */
package com.brinevia.openai.client.internal.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class c_2 extends ContinuationImpl {
    int label;
    Object result;
    final e this$0;

    public c_2(e owner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.c(null, this);
    }
}
