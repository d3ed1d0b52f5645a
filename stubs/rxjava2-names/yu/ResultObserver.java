// Stands in for RxJava 2's SingleObserver under the shrunk name yu.ResultObserver: told of the
// subscription, then of the one value or the error.
package yu;

import io.reactivex.disposables.Disposable;

public interface ResultObserver<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T value);

    void onError(Throwable e);
}
