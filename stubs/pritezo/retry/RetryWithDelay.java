// Stands in for the watch SDK's retry rule: an error that the predicate accepts is retried after
// the delay; any other error ends the stream.
package retry;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.TimeUnit;

public final class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final long delayMillis;
    private final Predicate<Throwable> predicate;

    public RetryWithDelay(long delayMillis, Predicate<Throwable> predicate) {
        this.delayMillis = delayMillis;
        this.predicate = predicate;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> predicate.test(error)
            ? Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            : Observable.error(error));
    }
}
