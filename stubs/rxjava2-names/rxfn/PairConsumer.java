// Stands in for RxJava 2's BiConsumer (shrunk into rxfn.PairConsumer).
package rxfn;

public interface PairConsumer<T, U> {
    void accept(T t, U u) throws Exception;
}
