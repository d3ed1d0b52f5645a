// Stands in for RxJava 2's SingleDoOnError under its generated name c_2: the consumer (c) told of an
// error before it goes downstream.
package io.reactivex.internal.operators.single;

import io.reactivex.functions.Consumer;

public final class c_2<T> {
    public final Consumer<? super Throwable> c;

    public c_2(Consumer<? super Throwable> onError) {
        this.c = onError;
    }
}
