// Stands in for Huawei's HMS OnCompleteListener (com.huawei.hmf.tasks, under the generated name
// id.b): told when a task (id.e) completes.
package id;

public interface b {
    void onComplete(e task);
}
