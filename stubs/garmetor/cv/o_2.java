package cv;

/**
 * Stand-in for the garmetor wristband SDK's RxJava 2 predicate, known by its generated name: RxJava
 * 2's Predicate.
 */
public interface o_2 extends io.reactivex.functions.Predicate<Throwable> {
}
