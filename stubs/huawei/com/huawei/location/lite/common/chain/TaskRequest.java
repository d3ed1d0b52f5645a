// Stands in for Huawei Location Kit lite's TaskRequest (com.huawei.location.lite.common.chain): the
// data, the finish callback, the timeout in ms (maxTimeOut), a flag (e) and the id (f).
package com.huawei.location.lite.common.chain;

public class TaskRequest {
    public Data data;
    public TaskFinishCallBack taskFinishCallBack;
    public int maxTimeOut;
    public boolean e;
    public String f;
}
