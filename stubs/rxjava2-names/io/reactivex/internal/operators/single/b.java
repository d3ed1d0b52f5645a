// Stands in for RxJava 2's SingleOnErrorReturn (io.reactivex.internal.operators.single) under the generated
// name b: the value (c) a failed Single succeeds with instead, or null to keep the failure.
package io.reactivex.internal.operators.single;

public class b<T> {
    public final T c;

    public b(T c) {
        this.c = c;
    }
}
