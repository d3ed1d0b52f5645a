// Stands in for Huawei's HMS OnSuccessListener (com.huawei.hmf.tasks): told the result of a task
// that succeeded.
package com.huawei.hmf.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
