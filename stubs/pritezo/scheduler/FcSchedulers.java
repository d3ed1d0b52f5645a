// Stands in for the pritezo FitCloud SDK's schedulers (moved by the shrinker into the package
// scheduler): the one its timers run on, RxJava's computation scheduler.
package scheduler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class FcSchedulers {
    public static final Scheduler timerScheduler = Schedulers.computation();

    private FcSchedulers() {
    }
}
