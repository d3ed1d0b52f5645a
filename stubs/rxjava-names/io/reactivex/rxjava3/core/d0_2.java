package io.reactivex.rxjava3.core;

import io.reactivex.rxjava3.annotations.NonNull;

/**
 * Generated name in RxJava 3: a Scheduler. Hands on to the library scheduler it is built on (for
 * the main thread, RxAndroid's).
 */
public class d0_2 extends Scheduler {
    private final Scheduler target;

    public d0_2(Scheduler target) {
        this.target = target;
    }

    @Override
    public @NonNull Worker createWorker() {
        return target.createWorker();
    }
}
