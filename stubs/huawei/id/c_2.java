// Stands in for Huawei's HMS OnFailureListener (com.huawei.hmf.tasks, under the generated name
// id.c_2): told the exception a task failed with.
package id;

public interface c_2 {
    void onFailure(Exception e);
}
