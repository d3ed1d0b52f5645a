// Stands in for Huawei UCS credential kit's credential fetch (moved by the app's shrinker into
// Guava's package; it is not Guava's): made with the request's settings, applyCredential applies
// for a credential for an app and key, keyStorePhase telling the key store phase it reached (0 the
// key id). There is no credential server here, so the application is refused at phase 0.
package com.google.common.collect;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;

public class UcsCredentialFetch {
    public final Object request;
    public int keyStorePhase;

    public UcsCredentialFetch(Object request) {
        this.request = request;
    }

    public Credential applyCredential(int idType, String packageName, String keyId, String key, String secret,
            UcsCredentialFetch callable) throws UcsException {
        keyStorePhase = 0;
        throw new UcsException(1001L, "No credential server to apply to for " + packageName);
    }
}
