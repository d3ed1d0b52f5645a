// Stands in for Huawei Location Kit lite's TaskFinishCallBack (com.huawei.location.lite.common.chain):
// onFail on failure, onSuccess on success, each with the chain's data.
package com.huawei.location.lite.common.chain;

public interface TaskFinishCallBack {
    void onFail(Data data);

    void onSuccess(Data data);
}
