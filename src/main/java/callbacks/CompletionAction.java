package callbacks;

/**
 * Run once when a request completes (RxJava's Action, io.reactivex.rxjava3.functions.Action).
 */
public interface CompletionAction extends io.reactivex.rxjava3.functions.Action {
}
