/*
 * Observable counterpart of the Flowable retry helper. Each incoming error becomes either a timer
 * that fires after the fixed delay or a re-emission of that error. The choice depends on an
 * optional predicate and a per-instance counter.
 */
package com.garmetor.wristband2.utils;

import cv.n_2;
import cv.o_2;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements n_2 {

    private final int maxRetries;
    private final int delayMillis;
    private final o_2 predicate;

    /**
     * Shared by every error the mapped stream sees and never reset.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this(maxRetries, delayMillis, null);
    }

    public RetryWithDelay(final int maxRetries, final int delayMillis, o_2 predicate) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.predicate = predicate;
    }

    public Observable<?> retry(Observable<? extends Throwable> errors) {
        return errors.flatMap(new n_2() {
            public Observable<?> retryOrError(Throwable t) throws Exception {
                // A null predicate lets every error count; errors the predicate rejects fail at
                // once without incrementing retryCount.
                if ((predicate == null || predicate.test(t)) && incrementRetryCount() <= maxRetries) {
                    // Emits one item after delayMillis on RxJava's default computation scheduler.
                    return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                }

                // Ends the mapped stream with the original error once attempts exceed maxRetries.
                return Observable.error(t);
            }

            @Override
            public Object apply(Object o) throws Exception {
                return retryOrError((Throwable) o);
            }
        });
    }

    private int incrementRetryCount() {
        return ++retryCount;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Casts the argument to Observable, so any other type throws ClassCastException.
        return retry((Observable) o);
    }
}
