// Stands in for Google Play services' Continuation: a value made from a completed task.
package tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
