// Stands in for RxJava's Consumer (io.reactivex.rxjava3.functions.Consumer), moved by the shrinker into the
// one-word package consumers, without the library's non-null annotations: takes one value.
package consumers;

public interface ValueConsumer<T> {
    void accept(T t) throws Throwable;
}
