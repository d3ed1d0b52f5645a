// Stands in for Huawei's HMS OnSuccessListener (com.huawei.hmf.tasks): told a task's result.
package hmstasks;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
