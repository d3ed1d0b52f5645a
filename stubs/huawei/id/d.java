// Stands in for Huawei's HMS OnSuccessListener (com.huawei.hmf.tasks, under the generated name
// id.d): told the result of a task that succeeded.
package id;

public interface d {
    void onSuccess(Object result);
}
