// Stands in for Huawei's HMS task implementation (com.huawei.hmf.tasks.a.i, under the generated
// name jd.c_2): a Task with its lock (a) and completion flag (b). Like Task it is finished when
// made, so a success listener added with an executor is told at once, on that executor.
package jd;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public class c_2 extends Task {
    public final Object a = new Object();
    public boolean b = true;

    public c_2(Object result, Exception exception) {
        super(result, exception);
    }

    public c_2 addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        if (isSuccessful()) {
            executor.execute(() -> listener.onSuccess(getResult()));
        }
        return this;
    }
}
