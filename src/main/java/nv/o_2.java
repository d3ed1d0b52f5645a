package nv;

/**
 * RxJava's Function (io.reactivex.rxjava3.functions.Function) under the generated name part of the
 * code implements: apply(value) maps each value a stream hands on.
 */
public interface o_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
