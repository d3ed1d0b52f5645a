package functions;

/** A callback that takes one value (RxJava's Consumer, under the name the app's code uses). */
public interface Consumer2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
