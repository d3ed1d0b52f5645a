package kv;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Generated name in RxJava 3: a Disposable (dispose, isDisposed), the library's interface with
 * nothing added.
 */
public interface c_2 extends Disposable {
}
