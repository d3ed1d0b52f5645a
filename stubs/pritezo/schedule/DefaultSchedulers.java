// Stands in for the pritezo FitCloud SDK's scheduler holder (moved by the shrinker into the package
// schedule): background is where its file work runs, RxJava 3's I/O scheduler.
package schedule;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DefaultSchedulers {
    public static final Scheduler background = Schedulers.io();

    private DefaultSchedulers() {
    }
}
