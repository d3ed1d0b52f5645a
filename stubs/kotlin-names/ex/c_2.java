// Stands in for Kotlin's ContinuationImpl (the state of a suspend function) under its shrunk name
// (ex.c_2): it extends the served kotlin.coroutines.jvm.internal.ContinuationImpl, its context typed
// as dx.j_2.
package ex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements dx.e {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public dx.j_2 getContext() {
        return dx.k_2.of(super.getContext());
    }
}
