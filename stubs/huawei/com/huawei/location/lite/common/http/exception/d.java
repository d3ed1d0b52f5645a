// Stands in for Huawei Location Kit lite's HTTP failure (com.huawei.location.lite.common.http.exception,
// under its shrunken name "d"): an IOException with its error code.
package com.huawei.location.lite.common.http.exception;

import java.io.IOException;

public class d extends IOException {
    public final b a;

    public d(b error) {
        super("error code " + error.a);
        this.a = error;
    }
}
