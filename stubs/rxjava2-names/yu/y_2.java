// Stands in for RxJava 2's Scheduler under its shrunk name yu.y_2; it hands its work to the
// RxJava 2 scheduler it wraps.
package yu;

import io.reactivex.Scheduler;

public final class y_2 extends Scheduler {
    private final Scheduler target;

    public y_2(Scheduler target) {
        this.target = target;
    }

    @Override
    public Worker createWorker() {
        return target.createWorker();
    }
}
