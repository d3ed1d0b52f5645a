/*
 * Maps a Flowable of errors to a Flowable that either emits one delayed timer tick per accepted
 * error or re-emits the error once the retry budget is spent. An optional predicate decides which
 * errors may be retried. A single counter on the instance tracks attempts across every error the
 * mapped stream receives. So one instance keeps its count for its whole life and should not be
 * shared between unrelated streams.
 */
package com.garmetor.wristband2.utils;

import io.reactivex.internal.functions.Functions;

import cv.n_2;
import cv.o_2;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.operators.flowable.FlowableError;
import io.reactivex.internal.operators.flowable.FlowableTimer;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

public class RetryFlowableWithDelay implements n_2 {

    private final int maxRetries;
    private final int delayMillis;
    private final o_2 predicate;

    /**
     * Never reset, so the budget covers every error this instance sees, not one per subscription.
     */
    private int retryCount;

    public RetryFlowableWithDelay(final int maxRetries, final int delayMillis) {
        this(maxRetries, delayMillis, null);
    }

    public RetryFlowableWithDelay(final int maxRetries, final int delayMillis, o_2 predicate) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.predicate = predicate;
    }

    public org.reactivestreams.Publisher retry(Flowable errors) throws Exception {
        n_2 handler = new n_2() {
            public org.reactivestreams.Publisher retryOrError(Throwable t) throws Exception {
                // A null predicate accepts every error; because of short-circuit evaluation, a
                // rejected error does not use up an attempt. With maxRetries 3, the first three
                // accepted errors return counts 1, 2 and 3 and get a timer; the fourth returns 4
                // and is passed on.
                if ((predicate == null || predicate.test(t)) && incrementRetryCount() <= maxRetries) {
                    // Delayed timer on the computation scheduler
                    long delay = delayMillis;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    int bufferSize = Flowable.bufferSize();
                    Scheduler scheduler = Schedulers.computation();
                    ObjectHelper.requireNonNull(unit, "unit is null");
                    ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                    // The timer emits a single item after the delay; a negative delayMillis is
                    // clamped to zero rather than rejected.
                    return new FlowableTimer(Math.max(0L, delay), unit, scheduler);
                }

                // Give up and pass the error on
                int bufferSize = Flowable.bufferSize();
                ObjectHelper.requireNonNull(t, "throwable is null");
                Callable<Throwable> errorSupplier = Functions.justCallable(t);
                // The error stream re-signals the same Throwable instance the handler received.
                return new FlowableError<Object>(errorSupplier);
            }

            @Override
            public Object apply(Object o) throws Exception {
                return retryOrError((Throwable) o);
            }
        };
        int bufferSize = Flowable.bufferSize();
        // Each error is flat-mapped to its timer or error publisher, with errors not delayed and
        // concurrency and prefetch both set to the default buffer size.
        return errors.flatMap(handler, false, bufferSize, bufferSize);
    }

    private int incrementRetryCount() {
        return ++retryCount;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The argument must be a Flowable, or the cast throws ClassCastException.
        return retry((Flowable) o);
    }
}
