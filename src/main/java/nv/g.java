package nv;

/**
 * RxJava's Consumer (io.reactivex.rxjava3.functions.Consumer) under the generated name part of the
 * code implements: accept(value) for each value or error a stream hands on.
 */
public interface g<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
