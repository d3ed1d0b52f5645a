// Stands in for Google Play services' SuccessContinuation (com.google.android.gms.tasks), under
// the name tasks.ResultContinuation: the task to run once the previous one succeeded.
package tasks;

public interface ResultContinuation {
    PendingTask then(Object result);
}
