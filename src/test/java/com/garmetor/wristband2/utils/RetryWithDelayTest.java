package com.garmetor.wristband2.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * How RetryWithDelay retries a failing request to the band: after a delay, up to a number of
 * times counted over the instance's whole life, and only for the errors its predicate accepts.
 */
public class RetryWithDelayTest {

    private final TestScheduler scheduler = new TestScheduler();
    private final AtomicInteger subscriptions = new AtomicInteger();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @SuppressWarnings("unchecked")
    private TestObserver<Object> failing(RetryWithDelay retry, Throwable error) {
        return Observable.defer(() -> {
            subscriptions.incrementAndGet();
            return Observable.error(error);
        }).retryWhen(retry).test();
    }

    @Test
    public void retriesAfterTheDelayUpToTheLimitThenPassesTheErrorOn() {
        IOException error = new IOException("no answer");
        TestObserver<Object> observer = failing(new RetryWithDelay(3, 500), error);

        assertEquals(1, subscriptions.get());
        scheduler.advanceTimeBy(499, TimeUnit.MILLISECONDS);
        assertEquals(1, subscriptions.get());
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(2, subscriptions.get());
        scheduler.advanceTimeBy(1000, TimeUnit.MILLISECONDS);
        assertEquals(4, subscriptions.get());
        observer.assertError(error);
    }

    @Test
    public void rejectedErrorIsPassedOnAtOnceWithoutUsingARetry() {
        RetryWithDelay retry = new RetryWithDelay(1, 100, t -> t instanceof IOException);
        IllegalStateException fatal = new IllegalStateException("bad packet");

        failing(retry, fatal).assertError(fatal);
        assertEquals(1, subscriptions.get());

        // the one retry is still there for an accepted error
        subscriptions.set(0);
        IOException error = new IOException("no answer");
        TestObserver<Object> observer = failing(retry, error);
        scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        assertEquals(2, subscriptions.get());
        observer.assertError(error);
    }

    @Test
    public void retriesAreCountedOverEveryStreamTheInstanceHandles() {
        RetryWithDelay retry = new RetryWithDelay(2, 100);
        failing(retry, new IOException("first"));
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(3, subscriptions.get());

        subscriptions.set(0);
        IOException error = new IOException("second");
        failing(retry, error).assertError(error);
        assertEquals(1, subscriptions.get());
    }
}
