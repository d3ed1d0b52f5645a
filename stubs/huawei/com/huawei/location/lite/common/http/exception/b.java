// Stands in for Huawei Location Kit lite's HTTP error code (com.huawei.location.lite.common.http.exception,
// under its shrunken name "b").
package com.huawei.location.lite.common.http.exception;

public class b {
    public final int a;

    b(int code) {
        this.a = code;
    }

    /** The error for the code. */
    public static b a(int code) {
        return new b(code);
    }
}
