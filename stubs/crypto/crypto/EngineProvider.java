// Stands in for a crypto library's engine policy (Tink's): how a cipher for a transformation is
// got, trying preferred security providers first.
package crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface EngineProvider {
    Object getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
