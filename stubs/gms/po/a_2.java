// Stands in for Google Play services' Tasks (com.google.android.gms.tasks, shrunken to po.a_2):
// c runs a callable on an executor into a task, f gives a task already done with a result.
package po;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import o7.g;
import o7.o_2;

public final class a_2 {
    private a_2() {
    }

    public static o_2 c(Executor executor, Callable<?> callable) {
        g source = new g();
        executor.execute(() -> {
            try {
                source.d(callable.call());
            } catch (Exception e) {
                source.e(e);
            }
        });
        return source.a;
    }

    public static o_2 f(Object result) {
        return new o_2(result, null);
    }
}
