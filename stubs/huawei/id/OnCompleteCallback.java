// Stands in for Huawei's HMS OnCompleteListener (com.huawei.hmf.tasks, named id.OnCompleteCallback
// where the app implements it): told when a task completes.
package id;

public interface OnCompleteCallback<T> {
    void onComplete(TaskResult<T> task);
}
