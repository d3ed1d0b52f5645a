package io.reactivex.rxjava3.core;

/**
 * Generated name in RxJava 3: the callback of Observable.create that gets the emitter of each
 * subscriber, as the library's ObservableOnSubscribe.
 */
public interface u_2<T> {
    void subscribe(t_2<T> emitter) throws Throwable;
}
