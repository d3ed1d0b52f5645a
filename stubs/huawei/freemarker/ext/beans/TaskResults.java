// Stands in for HMS Tasks' result helper (moved by the shrinker into FreeMarker's package; it is
// not FreeMarker's): a finished task's result, or its exception wrapped in an ExecutionException.
package freemarker.ext.beans;

import com.huawei.hmf.tasks.Task;

import java.util.concurrent.ExecutionException;

public final class TaskResults {
    private TaskResults() {
    }

    public static Object resultOrThrow(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }
}
