// Stands in for Huawei's HMS Task (com.huawei.hmf.tasks.Task, under the generated name id.e): a
// task that has already finished with a result or an exception. i() tells whether it succeeded,
// h() gives the result; listeners added with a (complete), e (success) and c (failure) are told at
// once.
package id;

public class e {
    private final Object result;
    private final Exception exception;

    public e(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean i() {
        return exception == null;
    }

    public Object h() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public e a(b listener) {
        listener.onComplete(this);
        return this;
    }

    public e e(d listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public e c(c_2 listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
