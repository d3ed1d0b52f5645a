package cv;

/**
 * Stand-in for the garmetor wristband SDK's RxJava 2 function, known by its generated name: RxJava
 * 2's Function, raw as the SDK hands it to flatMap and retryWhen.
 */
@SuppressWarnings("rawtypes")
public interface n_2 extends io.reactivex.functions.Function {

    @Override
    Object apply(Object o) throws Exception;
}
