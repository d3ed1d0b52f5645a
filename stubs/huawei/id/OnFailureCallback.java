// Stands in for Huawei's HMS OnFailureListener (com.huawei.hmf.tasks, named id.OnFailureCallback
// where the app implements it): told the exception a task failed with.
package id;

public interface OnFailureCallback {
    void onFailure(Exception e);
}
