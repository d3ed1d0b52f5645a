package wv;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Generated name in RxJava 3: Schedulers, whose shared schedulers the callers read as fields (c is
 * the I/O scheduler). Hands on to the library's.
 */
public final class e {
    public static final Scheduler c = Schedulers.io();

    private e() {
    }
}
