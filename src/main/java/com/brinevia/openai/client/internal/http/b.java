/*
 * Holds the resume state for HttpTransport's suspending call c, with L$0 and L$1 keeping two
 * object locals across suspension; resuming stores the result, sets label's sign bit and calls c
 * again with itself.
 */
package com.brinevia.openai.client.internal.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class b extends ContinuationImpl {
    final HttpTransport this$0;
    int label;
    Object result;
    Object L$0;
    Object L$1;

    public b(HttpTransport owner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.c(null, null, this);
    }
}
