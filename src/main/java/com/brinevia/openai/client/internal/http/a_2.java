/*
 * Holds the resume state for HttpTransport's suspending call a, with I$0 and L$0 keeping an int
 * and an object local across suspension; resuming stores the result, sets label's sign bit and
 * calls a again.
 */
package com.brinevia.openai.client.internal.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class a_2 extends ContinuationImpl {
    final HttpTransport this$0;
    int label;
    Object result;
    int I$0;
    Object L$0;

    public a_2(HttpTransport owner, ContinuationImpl continuation) {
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
