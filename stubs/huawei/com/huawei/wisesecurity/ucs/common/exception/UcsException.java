// Stands in for Huawei's UCS credential SDK UcsException
// (com.huawei.wisesecurity.ucs.common.exception): a failure with its error code.
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsException extends Exception {
    private final long errorCode;

    public UcsException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
