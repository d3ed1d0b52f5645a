// Stands in for Huawei's HMS OnCompleteListener (com.huawei.hmf.tasks): told when a task completes.
package com.huawei.hmf.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
