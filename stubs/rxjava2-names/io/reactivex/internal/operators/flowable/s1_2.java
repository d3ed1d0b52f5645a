// Stands in for RxJava 2's FlowableTimer under its shrunk name: one 0L after the delay on the
// scheduler, then completion. Hands on to Flowable.timer.
package io.reactivex.internal.operators.flowable;

import io.reactivex.Flowable;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Subscriber;

public final class s1_2 extends yu.h<Long> {
    private final long delay;
    private final TimeUnit unit;
    private final io.reactivex.Scheduler scheduler;

    public s1_2(long delay, TimeUnit unit, io.reactivex.Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Long> s) {
        Flowable.timer(delay, unit, scheduler).subscribe(s);
    }
}
