// Stands in for RxJava 2's ObjectHelper (shrunk into rxchecks): hands on to it.
package rxchecks;

import io.reactivex.internal.functions.ObjectHelper;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
