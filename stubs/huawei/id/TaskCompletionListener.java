// Stands in for Huawei's HMS OnCompleteListener (com.huawei.hmf.tasks, named
// id.TaskCompletionListener where the app chains continuations): told when a task completes.
package id;

public interface TaskCompletionListener {
    void onComplete(HmsTask task);
}
