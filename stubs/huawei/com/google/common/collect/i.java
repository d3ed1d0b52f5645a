// Stands in for Huawei UCS credential kit's credential fetch (moved by the app's shrinker into
// Guava's package under the generated name i; it is not Guava's): made with the request's settings,
// e applies for a credential for an app and key, b_3 telling the key store phase it reached (0 the
// key id). There is no credential server here, so the application is refused at phase 0.
package com.google.common.collect;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;

public class i {
    public final Object request;
    public int b_3;

    public i(Object request) {
        this.request = request;
    }

    public Credential e(int idType, String packageName, String keyId, String key, String secret, i callable)
            throws UcsException {
        b_3 = 0;
        throw new UcsException(1001L, "No credential server to apply to for " + packageName);
    }
}
