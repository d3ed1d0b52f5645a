// Stands in for Google Play services' SuccessContinuation: the next task made from a result.
package tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
