package com.pritezo.fitcloud.sdk.exception;

/**
 * Stand-in for the pritezo FitCloud SDK's firmware update error: its error code and the step it failed in.
 */
public class FcDfuException extends FcException {
    private int errorType;
    private int errorCode;

    public FcDfuException(int errorType, int errorCode) {
        this.errorType = errorType;
        this.errorCode = errorCode;
    }

    public int getErrorType() {
        return errorType;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
