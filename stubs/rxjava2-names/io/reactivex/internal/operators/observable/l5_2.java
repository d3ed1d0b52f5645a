// Stands in for an RxJava 2 internal (io.reactivex.internal.operators.observable, shrunk to l5_2):
// the value a source's call() answers.
package io.reactivex.internal.operators.observable;

public interface l5_2 {
}
