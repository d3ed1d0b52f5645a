// Stands in for Huawei's HMS task implementation (com.huawei.hmf.tasks.a.i, under the generated
// name jd.c_2): an id.e with its lock (a) and completion flag (b). Like id.e it is finished when
// made, so a success listener added with f is told at once, on the executor given.
package jd;

import java.util.concurrent.Executor;

public class c_2 extends id.e {
    public final Object a = new Object();
    public boolean b = true;

    public c_2(Object result, Exception exception) {
        super(result, exception);
    }

    public c_2 f(Executor executor, id.d listener) {
        if (i()) {
            executor.execute(() -> listener.onSuccess(h()));
        }
        return this;
    }
}
