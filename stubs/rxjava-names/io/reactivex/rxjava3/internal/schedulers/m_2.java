// Stands in for an RxJava 3 internal scheduler (io.reactivex.rxjava3.internal.schedulers) under the
// generated name m_2; hands its work on to the scheduler it wraps.
package io.reactivex.rxjava3.internal.schedulers;

import io.reactivex.rxjava3.core.Scheduler;

public final class m_2 extends Scheduler {
    private final Scheduler delegate;

    public m_2(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
