// Stands in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks): a owns
// the task; setResult(result) completes it with that result, setException(exception) fails it.
package com.google.android.gms.tasks;

import o7.o_2;

public class TaskCompletionSource {
    public final o_2 a = new o_2();

    public TaskCompletionSource() {
    }

    /** Sets the result; a task already complete keeps its first outcome. */
    public void setResult(Object result) {
        a.set(result, null);
    }

    /** Fails the task; a task already complete keeps its first outcome. */
    public void setException(Exception exception) {
        a.set(null, exception);
    }
}
