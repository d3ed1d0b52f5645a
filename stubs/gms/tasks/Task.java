// Stands in for Google Play services' Task (com.google.android.gms.tasks), under the name tasks.Task
// that the dispatcher gives it: the served-name Task with the shrunken members the app calls,
// s(result) to complete it and h(executor, continuation) to chain a task on its success.
package tasks;

import java.util.concurrent.Executor;

public class Task<TResult> extends com.google.android.gms.tasks.Task<TResult> {
    public Task() {
    }

    public Task(TResult result, Exception exception) {
        super(result, exception);
    }

    /** Completes the task with the result; a complete task keeps its first outcome. */
    public boolean s(TResult result) {
        return complete(result, null);
    }

    /** Fails the task; a complete task keeps its first outcome. */
    public boolean fail(Exception exception) {
        return complete(null, exception);
    }

    /** On success runs the continuation on the executor and follows the task it returns. */
    @SuppressWarnings("unchecked")
    public <R> Task<R> h(Executor executor, SuccessContinuation<? super TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            Exception error = getException();
            if (error != null) {
                next.fail(error);
                return;
            }
            try {
                Task<R> chained = continuation.then(getResult());
                chained.whenComplete(() -> {
                    if (chained.getException() != null) {
                        next.fail(chained.getException());
                    } else {
                        next.s(chained.getResult());
                    }
                });
            } catch (Exception e) {
                next.fail(e);
            }
        }));
        return next;
    }

}
