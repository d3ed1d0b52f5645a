// Stands in for RxJava 2's MaybeObserver (shrunk into rxobservers.MaybeListener).
package rxobservers;

import io.reactivex.disposables.Disposable;

public interface MaybeListener<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T value);

    void onError(Throwable e);

    void onComplete();
}
