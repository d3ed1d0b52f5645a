// Stands in for Google Play services' task implementation (com.google.android.gms.tasks, shrunken
// to o7.o_2): a Task with the shrunken names the app calls. n() tells success, k() the result,
// c/e/g add complete, failure and success listeners, f/d add success and failure listeners that
// run on an executor. The listeners are taken under the names the app also gives them (tasks.*).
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

    boolean set(Object result, Exception exception) {
        return complete(result, exception);
    }

    public boolean n() {
        return isSuccessful();
    }

    public Object k() {
        return getResult();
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
}
