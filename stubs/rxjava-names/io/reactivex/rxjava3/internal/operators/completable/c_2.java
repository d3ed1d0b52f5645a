// Stands in for an RxJava 3 internal completable (io.reactivex.rxjava3.internal.operators.completable)
// under the generated name c_2: a Completable that fails at once with the error given; hands on to
// Completable.error. kind is the second argument its callers pass, kept as given. Made with any other
// source, kind says what it is: 0 an Action, 3 a Runnable (run on subscribe), else a CompletableSource
// subscribed as is; h() subscribes, d(next) runs next after this completes.
package io.reactivex.rxjava3.internal.operators.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

public final class c_2 extends Completable {
    public final int kind;
    private final Throwable error;
    private final Object source;

    public c_2(Throwable error, int kind) {
        this.error = error;
        this.kind = kind;
        this.source = null;
    }

    public c_2(Object source, int kind) {
        this.error = null;
        this.kind = kind;
        this.source = source;
    }

    public Disposable h() {
        return subscribe();
    }

    public Completable d(CompletableSource next) {
        return andThen(next);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (source == null) {
            Completable.error(error).subscribe(observer);
        } else if (kind == 0) {
            Completable.fromAction((Action) source).subscribe(observer);
        } else if (kind == 3) {
            Completable.fromRunnable((Runnable) source).subscribe(observer);
        } else {
            ((CompletableSource) source).subscribe(observer);
        }
    }
}
