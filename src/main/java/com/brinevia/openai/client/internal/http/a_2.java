package com.brinevia.openai.client.internal.http;

import coroutine.Continuation;

public final class a_2 extends Continuation {
    final HttpTransport this$0;
    int label;
    Object result;
    int I$0;
    Object L$0;

    public a_2(HttpTransport owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override // coroutine.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits as they are.
        this.label |= Integer.MIN_VALUE;
        // Re-enters a with a null argument; I$0 and L$0 hold state kept between calls.
        return this.this$0.a(null, this);
    }
}
