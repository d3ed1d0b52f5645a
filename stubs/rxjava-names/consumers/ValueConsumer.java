// Stands in for RxJava's Consumer (io.reactivex.rxjava3.functions.Consumer), moved by the shrinker into the
// one-word package consumers, without the library's non-null annotations: takes one value; it is RxJava's
// Consumer, so a stream subscribes with it.
package consumers;

public interface ValueConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    @Override
    void accept(T t) throws Throwable;
}
