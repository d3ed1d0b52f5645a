// Stands in for Huawei's HMS OnSuccessListener (com.huawei.hmf.tasks), under the second name
// id.SuccessListener the app gives it for results of any type: an OnSuccessCallback.
package id;

public interface SuccessListener extends OnSuccessCallback<Object> {
}
