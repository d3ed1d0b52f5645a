/*
 * Holds the resume state for a suspending call to a on its h owner; on resume it saves the result,
 * sets the sign bit of label as the Kotlin resume flag and calls a again with itself.
 */
package com.brinevia.openai.client.internal.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class f extends ContinuationImpl {
    int label;
    Object result;
    final h this$0;

    public f(h owner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
