// Stands in for Huawei's HMS OnSuccessListener (com.huawei.hmf.tasks, named id.OnSuccessCallback
// where the app implements it): told the result of a task that succeeded.
package id;

public interface OnSuccessCallback<T> {
    void onSuccess(T result);
}
