// Stands in for HMS Tasks' result helper (moved by the shrinker under the generated name
// freemarker.ext.beans.b; it is not FreeMarker's): a finished task's result, or its exception
// wrapped in an ExecutionException; l throws an error that must not be caught (RxJava's
// Exceptions.throwIfFatal, to which it hands on).
package freemarker.ext.beans;

import java.util.concurrent.ExecutionException;

public final class b {
    private b() {
    }

    public static Object a(id.e task) throws ExecutionException {
        if (task.i()) {
            return task.h();
        }
        throw new ExecutionException(task.getException());
    }

    public static void l(Throwable t) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(t);
    }
}
