// Stands in for an RxJava 2 internal (io.reactivex.internal.operators.observable, shrunk to q5_2):
// an l5_2 that holds one int value, taken when it is made.
package io.reactivex.internal.operators.observable;

public final class q5_2 implements l5_2 {
    public final int value;

    public q5_2(int value) {
        this.value = value;
    }
}
