// Stands in for RxJava 2's SingleObserver (io.reactivex.SingleObserver), moved by the shrinker into the
// one-word package observers, without the library's non-null annotations.
package observers;

import io.reactivex.disposables.Disposable;

public interface SingleSubscriber<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);
}
