// Stands in for Huawei's HMS OnFailureListener (com.huawei.hmf.tasks), under the second name
// id.FailureListener the app gives it: the same listener as OnFailureCallback.
package id;

public interface FailureListener extends OnFailureCallback {
}
