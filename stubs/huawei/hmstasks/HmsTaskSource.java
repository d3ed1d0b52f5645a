// Stands in for Huawei's HMS TaskCompletionSource (com.huawei.hmf.tasks): the task set once with a
// result or an exception.
package hmstasks;

import hmstasksimpl.HmsTaskImpl;

public class HmsTaskSource<T> {
    private HmsTaskImpl<T> task;

    public synchronized void setResult(T result) {
        if (task == null) {
            task = new HmsTaskImpl<>(result, null);
        }
    }

    public synchronized void setException(Exception exception) {
        if (task == null) {
            task = new HmsTaskImpl<>(null, exception);
        }
    }

    public synchronized HmsTask<T> getTask() {
        return task;
    }
}
