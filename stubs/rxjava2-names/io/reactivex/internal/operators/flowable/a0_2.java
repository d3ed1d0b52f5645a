// Stands in for RxJava 2's FlowableError under its shrunk name: fails each subscriber with the
// error the supplier gives. Hands on to Flowable.error.
package io.reactivex.internal.operators.flowable;

import io.reactivex.Flowable;
import java.util.concurrent.Callable;
import org.reactivestreams.Subscriber;

public final class a0_2 extends yu.h<Object> {
    private final Callable<?> errorSupplier;
    private final int kind;

    public a0_2(Callable<?> errorSupplier, int kind) {
        this.errorSupplier = errorSupplier;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Subscriber<? super Object> s) {
        Flowable.error((Callable<? extends Throwable>) errorSupplier).subscribe(s);
    }
}
