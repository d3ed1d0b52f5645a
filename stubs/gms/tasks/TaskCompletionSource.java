// Stands in for Google Play services' TaskCompletionSource: owns a task; d(result) completes it,
// c(exception) fails it.
package tasks;

public class TaskCompletionSource<TResult> {
    public final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void d(TResult result) {
        task.s(result);
    }

    public void c(Exception exception) {
        task.fail(exception);
    }
}
