// Stands in for Huawei Location Kit lite's TaskTimeOutException
// (com.huawei.location.lite.common.chain): a chain that ran past its timeout.
package com.huawei.location.lite.common.chain;

public class TaskTimeOutException extends Exception {
    public TaskTimeOutException(String message) {
        super(message);
    }
}
