/*
 * Forwards every emitter call unchanged to the ObservableEmitter it wraps, so this stub keeps that
 * emitter's own null and disposal handling.
 */
package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Generated name in RxJava 3: the emitter that Observable.create gives its callback. Hands on to the
 * library's emitter.
 */
public final class d1_2<T> implements ObservableEmitter<T> {
    private final ObservableEmitter<T> target;

    public d1_2(ObservableEmitter<T> target) {
        this.target = target;
    }

    @Override
    public void onNext(T value) {
        target.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        target.onError(error);
    }

    @Override
    public void onComplete() {
        target.onComplete();
    }

    @Override
    public void setDisposable(Disposable d) {
        target.setDisposable(d);
    }

    @Override
    public void setCancellable(Cancellable c) {
        target.setCancellable(c);
    }

    @Override
    public boolean isDisposed() {
        return target.isDisposed();
    }

    @Override
    public ObservableEmitter<T> serialize() {
        return target.serialize();
    }

    @Override
    public boolean tryOnError(Throwable t) {
        return target.tryOnError(t);
    }
}
