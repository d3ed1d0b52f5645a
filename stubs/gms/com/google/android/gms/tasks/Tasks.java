// Stands in for Google Play services' Tasks (com.google.android.gms.tasks): call runs a callable
// on an executor into a task, forResult gives a task already done with a result.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import o7.o_2;

public final class Tasks {
    private Tasks() {
    }

    public static o_2 call(Executor executor, Callable<?> callable) {
        TaskCompletionSource source = new TaskCompletionSource();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.a;
    }

    public static o_2 forResult(Object result) {
        return new o_2(result, null);
    }
}
