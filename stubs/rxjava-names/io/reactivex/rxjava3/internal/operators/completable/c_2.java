// Stands in for an RxJava 3 internal completable (io.reactivex.rxjava3.internal.operators.completable)
// under the generated name c_2: a Completable that fails at once with the error given; hands on to
// Completable.error. kind is the second argument its callers pass, kept as given.
package io.reactivex.rxjava3.internal.operators.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class c_2 extends Completable {
    public final int kind;
    private final Throwable error;

    public c_2(Throwable error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.error(error).subscribe(observer);
    }
}
