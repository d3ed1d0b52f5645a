// Generated name in RxJava 2's flowable operators: the emitter a Flowable.create source is given
// (FlowableCreate's emitter), with its cancellable setter under the shrunk name c.
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableEmitter;
import io.reactivex.functions.Cancellable;

public abstract class i implements FlowableEmitter<Object> {
    public void c(Cancellable cancellable) {
        setCancellable(cancellable);
    }
}
