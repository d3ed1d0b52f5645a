// Stands in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks), moved by the
// shrinker into the one-word package tasks: the side that completes a task with a result or an error.
// setResult and setException complete it; complete(result) does so only when it is still pending.
package tasks;

public class ResultCallback {
    private boolean completed;
    private Object result;
    private Exception exception;

    public synchronized void setResult(Object result) {
        if (completed) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        completed = true;
    }

    public synchronized void setException(Exception exception) {
        if (completed) {
            throw new IllegalStateException("Task is already complete");
        }
        this.exception = exception;
        completed = true;
    }

    public synchronized boolean complete(Object result) {
        if (completed) {
            return false;
        }
        this.result = result;
        completed = true;
        return true;
    }
}
