// Stands in for a crypto library's engine factory (Tink's): makes a JCE engine for a
// transformation from the given security provider, or from the default one when it is null.
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

public final class ProviderEngine {
    public Object create(String transformation, Provider provider) throws GeneralSecurityException {
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}
