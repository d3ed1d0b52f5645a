// Stands in for an RxJava 2 Maybe operator's observer under its generated name s_2: the reference
// holding its upstream disposable.
package io.reactivex.internal.operators.maybe;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public class s_2<T> extends AtomicReference<Disposable> {
}
