package com.google.common.util.concurrent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Generated name of a shrunk helper class: e is the main-thread scheduler the GPS sport screens
 * take their button clicks on. Hands on to RxAndroid's.
 */
public final class t_2 {
    private t_2() {
    }

    public static Scheduler e() {
        return AndroidSchedulers.mainThread();
    }
}
