// Stands in for Tink's EngineFactory engine wrapper (com.google.crypto.tink.subtle, moved by the
// shrinker into the one-word package engine): a JCE Signature for an algorithm, from the provider
// given or the default search.
package engine;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object getSignatureInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
