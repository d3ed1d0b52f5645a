// Stands in for an RxJava 2 Maybe operator's observer (io.reactivex.internal.operators.maybe) under the
// generated name w: the slot that holds its upstream Disposable.
package io.reactivex.internal.operators.maybe;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public class w<T> extends AtomicReference<Disposable> {
}
