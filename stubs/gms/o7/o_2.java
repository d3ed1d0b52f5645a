// Stands in for Google Play services' task implementation (com.google.android.gms.tasks, shrunken
// to o7.o_2): a Task with the shrunken names the app calls (success and result under Task's own
// isSuccessful and getResult). c/e/g add complete, failure and success listeners, f/d add success
// and failure listeners that run on an executor, o(executor, continuation) chains the
// continuation's task on success. The listeners are taken under the names the app also gives them
// (tasks.*).
package o7;

import com.google.android.gms.tasks.Task;

import tasks.SuccessListener;
import tasks.TaskCompleteListener;
import tasks.TaskFailureListener;

import java.util.concurrent.Executor;

public class o_2 extends Task<Object> {
    public o_2() {
    }

    public o_2(Object result, Exception exception) {
        super(result, exception);
    }

    public boolean set(Object result, Exception exception) {
        return complete(result, exception);
    }

    public o_2 c(TaskCompleteListener listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    public o_2 e(TaskFailureListener listener) {
        whenComplete(() -> {
            Exception error = getException();
            if (error != null) {
                listener.onFailure(error);
            }
        });
        return this;
    }

    public o_2 g(SuccessListener listener) {
        whenComplete(() -> {
            if (getException() == null) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    public o_2 f(Executor executor, SuccessListener listener) {
        whenComplete(() -> executor.execute(() -> {
            if (getException() == null) {
                listener.onSuccess(getResult());
            }
        }));
        return this;
    }

    public o_2 d(Executor executor, TaskFailureListener listener) {
        whenComplete(() -> executor.execute(() -> {
            Exception error = getException();
            if (error != null) {
                listener.onFailure(error);
            }
        }));
        return this;
    }

    /** On success runs the continuation on the executor and follows the task it gives. */
    public o_2 o(Executor executor, pa.u_2 continuation) {
        o_2 next = new o_2();
        whenComplete(() -> executor.execute(() -> {
            Exception error = getException();
            if (error != null) {
                next.set(null, error);
                return;
            }
            try {
                o_2 task = continuation.then(getResult());
                task.whenComplete(() -> {
                    Exception failure = task.getException();
                    next.set(failure == null ? task.getResult() : null, failure);
                });
            } catch (RuntimeException e) {
                next.set(null, e);
            }
        }));
        return next;
    }
}
