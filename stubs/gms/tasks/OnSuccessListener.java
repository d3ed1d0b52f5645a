// Stands in for Google Play services' OnSuccessListener: told a task's result.
package tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
