// Stands in for an RxJava 3 internal completable (io.reactivex.rxjava3.internal.operators.completable)
// under the generated name m_2: a Completable that completes after the delay given, on the scheduler
// given; hands on to Completable.timer.
package io.reactivex.rxjava3.internal.operators.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

public final class m_2 extends Completable {
    private final long delay;
    private final TimeUnit unit;
    private final Scheduler scheduler;

    public m_2(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.timer(delay, unit, scheduler).subscribe(observer);
    }
}
