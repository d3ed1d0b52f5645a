package io.reactivex.rxjava3.core;

/**
 * Generated name in RxJava 3: the observer of a Single (onSubscribe, onSuccess, onError), as the
 * library's SingleObserver.
 */
public interface h0_2<T> extends SingleObserver<T> {
}
