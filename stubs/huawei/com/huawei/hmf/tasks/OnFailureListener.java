// Stands in for Huawei's HMS OnFailureListener (com.huawei.hmf.tasks): told the exception a task
// failed with.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
