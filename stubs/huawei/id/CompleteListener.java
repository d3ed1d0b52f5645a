// Stands in for Huawei's HMS OnCompleteListener (com.huawei.hmf.tasks, named id.CompleteListener
// where the app takes tasks of any result): told when a task completes.
package id;

public interface CompleteListener {
    void onComplete(ResultTask task);
}
