/*
 * Fetches a UCS Credential by placing the client, context, handler and network capability in a new
 * CommandQueue and handing that queue to a UcsCredentialFetch. It then records which key store
 * phase the fetch reached. Callers set the public fields before calling fetchCredential, because
 * it reads each of them directly.
 */
package app.credential;

import app.dispatch.CommandQueue;
import app.handler.MultiHandler;

import android.content.Context;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

public final class CredentialProvider {
    public CredentialClient credentialClient;
    public Context context;

    public NetworkCapability networkCapability;

    public String keyId;
    public CredentialSettings settings;
    public MultiHandler keyManager;
    public String keyStoreType;


    public final Credential fetchCredential(int IDType, String key, String secret) throws UcsException {
        CommandQueue cleaner = new CommandQueue(16, false);
        cleaner.colorModel = credentialClient;
        cleaner.useThemeColor = this.context;
        cleaner.handler = keyManager;
        cleaner.networkCapability = networkCapability;
        com.google.common.collect.UcsCredentialFetch ucsCallable = new com.google.common.collect.UcsCredentialFetch(cleaner);

        try {
            return ucsCallable.applyCredential(IDType, settings.getPackageName(), keyId, key, secret, ucsCallable);
        } finally {
            int phase = ucsCallable.keyStorePhase;
            // Runs in finally, so keyStoreType is set even when applyCredential throws. For
            // example, phase 2 gives "AndroidKS_EC" and phase 0 gives "Kid"; values outside 0 to 3
            // fall to the last branch.
            keyStoreType = phase != 0 ? phase != 1 ? phase != 2 ? phase != 3 ? "" : "Huks_EC" : "AndroidKS_EC" : "AndroidKS" : "Kid";
        }
    }

}
