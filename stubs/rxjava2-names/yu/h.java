// Stands in for RxJava 2's Flowable under its shrunk name yu.h: a is the buffer size
// (Flowable.bufferSize()), a(mapper, maxConcurrency, bufferSize) is flatMap. Hands on to RxJava 2.
package yu;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class h<T> extends Flowable<T> {
    public static final int a = Flowable.bufferSize();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final h<Object> a(cv.n_2 mapper, int maxConcurrency, int bufferSize) {
        final Flowable<Object> mapped = flatMap((io.reactivex.functions.Function) mapper, false, maxConcurrency, bufferSize);
        return new h<Object>() {
            @Override
            protected void subscribeActual(Subscriber<? super Object> s) {
                mapped.subscribe(s);
            }
        };
    }
}
