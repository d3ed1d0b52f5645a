// Stands in for Huawei's HMS task (com.huawei.hmf.tasks.Task, named id.TaskResult where the app
// reads it): a task finished with a result or an exception.
package id;

public class TaskResult<T> {
    private final T result;
    private final Exception exception;

    public TaskResult(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
