// Stands in for Huawei's HMS OnCompleteListener (com.huawei.hmf.tasks): told when a task completes.
package hmstasks;

public interface CompletionListener<T> {
    void onComplete(HmsTask<T> task);
}
