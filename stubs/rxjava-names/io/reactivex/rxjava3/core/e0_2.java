package io.reactivex.rxjava3.core;

import io.reactivex.rxjava3.annotations.NonNull;

/**
 * Generated name in RxJava 3: a Single (the callers' HTTP interfaces return it). Hands on to the
 * library Single it wraps.
 */
public class e0_2<T> extends Single<T> {
    private final SingleSource<T> source;

    public e0_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(@NonNull SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
