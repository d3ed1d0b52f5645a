// Generated name in RxJava 3 (io.reactivex.rxjava3.internal.operators.completable.b): the emitter
// of a Completable built with create; a() completes it, handing on to the library's emitter.
package io.reactivex.rxjava3.internal.operators.completable;

import io.reactivex.rxjava3.core.CompletableEmitter;

public final class b {
    private final CompletableEmitter emitter;

    public b(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    public void a() {
        emitter.onComplete();
    }
}
