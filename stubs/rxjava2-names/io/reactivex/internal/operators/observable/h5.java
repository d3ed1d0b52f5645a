// Stands in for an RxJava 2 internal (io.reactivex.internal.operators.observable, shrunk to h5): a
// source whose call() answers its current value as an l5_2.
package io.reactivex.internal.operators.observable;

public interface h5 {
    l5_2 call();
}
