package nv;

/**
 * RxJava's Action (io.reactivex.rxjava3.functions.Action) under the generated name part of the
 * code implements: run() when a stream completes or a task runs.
 */
public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
