// Stands in for Huawei's HMS task (com.huawei.hmf.tasks.Task, moved by the shrinker into the
// package hmstasks): a task finished with a result or an exception (an id.TaskResult).
package hmstasks;

import id.TaskResult;

public class HmsTask<T> extends TaskResult<T> {
    public HmsTask(T result, Exception exception) {
        super(result, exception);
    }
}
