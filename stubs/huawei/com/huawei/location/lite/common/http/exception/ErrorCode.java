// Stands in for Huawei Location Kit lite's HTTP ErrorCode (com.huawei.location.lite.common.http.exception):
// the code (code); valueOf gives the error for a code.
package com.huawei.location.lite.common.http.exception;

public class ErrorCode {
    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    /** The error for the code. */
    public static ErrorCode valueOf(int code) {
        return new ErrorCode(code);
    }
}
