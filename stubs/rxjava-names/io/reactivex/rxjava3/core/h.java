package io.reactivex.rxjava3.core;

import io.reactivex.rxjava3.annotations.NonNull;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Generated name in RxJava 3: a Flowable, with the factory the callers use (intervalRange). Hands
 * on to the library's Flowable.
 */
public class h<T> extends Flowable<T> {
    private final Publisher<T> source;

    public h(Publisher<T> source) {
        this.source = source;
    }

    public static h<Long> intervalRange(long start, long count, long initialDelay, long period,
                                        @NonNull TimeUnit unit) {
        return new h<>(Flowable.intervalRange(start, count, initialDelay, period, unit));
    }

    @Override
    protected void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
