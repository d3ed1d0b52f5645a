// Stands in for RxJava 2's MaybeObserver (io.reactivex.MaybeObserver), moved by the shrinker into the
// one-word package observers, without the library's non-null annotations.
package observers;

import io.reactivex.disposables.Disposable;

public interface MaybeSubscriber<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);

    void onComplete();
}
