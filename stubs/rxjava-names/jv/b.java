package jv;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Generated name in RxAndroid 3: AndroidSchedulers (a() is the main-thread scheduler). Hands on to
 * the library's.
 */
public final class b {
    private b() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
