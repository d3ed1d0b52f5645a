// Stands in for Kotlin's ContinuationImpl (the base of a suspend function's state object) under the
// name the shrinker gave it in a library (coroutine.Continuation); it hands on to the real one.
package coroutine;

public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Continuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
