// Stands in for Huawei Location Kit lite's HTTP failure (com.huawei.location.lite.common.http.exception,
// under its shrunken name "d"): an IOException with its error code.
package com.huawei.location.lite.common.http.exception;

import java.io.IOException;

public class d extends IOException {
    public final ErrorCode a;

    public d(ErrorCode error) {
        super("error code " + error.code);
        this.a = error;
    }
}
