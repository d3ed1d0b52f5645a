// Stands in for RxJava's Predicate (io.reactivex.rxjava3.functions, moved by the shrinker into the
// one-word package functions): a test of one value.
package functions;

public interface Condition {
    boolean test(Object t);
}
