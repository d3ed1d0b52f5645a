// Stands in for Huawei's HMS task implementation (com.huawei.hmf.tasks.a.i, named jd.HmsTaskImpl):
// set once with a result or an exception; completion listeners run on their executor when it is set,
// or at once if it already is.
package jd;

import id.HmsTask;
import id.TaskCompletionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class HmsTaskImpl extends HmsTask {
    private final List<Runnable> pending = new ArrayList<>();

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    public HmsTaskImpl addOnCompleteListener(Executor executor, TaskCompletionListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }
}
