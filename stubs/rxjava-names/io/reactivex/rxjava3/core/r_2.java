package io.reactivex.rxjava3.core;

import io.reactivex.rxjava3.annotations.NonNull;
import java.util.concurrent.TimeUnit;

/**
 * Generated name in RxJava 3: an Observable, with the factories the callers use (just, timer,
 * create). Hands on to the library's Observable built by the same factory.
 */
public class r_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public r_2(ObservableSource<T> source) {
        this.source = source;
    }

    public static <T> r_2<T> just(@NonNull T item) {
        return new r_2<>(Observable.just(item));
    }

    public static r_2<Long> timer(long delay, @NonNull TimeUnit unit) {
        return new r_2<>(Observable.timer(delay, unit));
    }

    public static <T> r_2<T> create(@NonNull ObservableOnSubscribe<T> source) {
        return new r_2<>(Observable.create(source));
    }

    @Override
    protected void subscribeActual(@NonNull Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
