// Stands in for a crypto library's deterministic (seeded) SecureRandom: one whose output can be
// drawn as seed material directly, instead of asking it for generateSeed.
package random;

import java.security.SecureRandom;

public class SeededSecureRandom extends SecureRandom {
    public SeededSecureRandom(byte[] seed) {
        super(seed);
    }
}
