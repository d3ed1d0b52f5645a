package io.reactivex.rxjava3.core;

/**
 * Generated name in RxJava 3: the emitter an Observable's create callback pushes to (onNext,
 * onError, onComplete), as the library's ObservableEmitter.
 */
public interface t_2<T> extends ObservableEmitter<T> {
}
