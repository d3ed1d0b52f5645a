// Stands in for RxJava 2's Functions.JustValue under a shrunk name (b1.a_2): a Callable that gives
// the value it was made with (kind 2: the error of a failing Flowable).
package b1;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Object> {
    private final Object value;
    private final int kind;

    public a_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return value;
    }
}
