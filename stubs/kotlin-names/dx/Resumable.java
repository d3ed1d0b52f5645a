// Stands in for Kotlin's Continuation as the shrunk code calls it (dx.Resumable): resumed with a
// Result value as an object (a value, or a failure made by kotlin.ResultKt.createFailure).
package dx;

public interface Resumable<T> {
    void resumeWith(Object result);
}
