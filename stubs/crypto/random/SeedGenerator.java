// Stands in for a crypto library's entropy source provider: the SecureRandom its seeds are drawn
// from.
package random;

import java.security.SecureRandom;

public final class SeedGenerator {
    public final SecureRandom random;

    public SeedGenerator(SecureRandom random) {
        this.random = random;
    }
}
