// Stands in for RxJava 2's Schedulers under its shrunk name yv.e: a is the computation scheduler.
package yv;

import io.reactivex.schedulers.Schedulers;

public final class e {
    public static final yu.y_2 a = new yu.y_2(Schedulers.computation());

    private e() {
    }
}
