// Stands in for RxJava 2's SingleObserver (shrunk into rxobservers.SingleListener).
package rxobservers;

import io.reactivex.disposables.Disposable;

public interface SingleListener<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T value);

    void onError(Throwable e);
}
