// Stands in for Tink's EngineFactory (com.google.crypto.tink.subtle) under the generated name
// x8.k_2 that realm/query/QueryAggregator calls: b is the Cipher factory, c the Mac factory; a.d(name)
// hands on to the served Tink factory's getInstance.
package x8;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

public final class k_2 {
    public static final k_2 b = new k_2(EngineFactory.CIPHER);
    public static final k_2 c = new k_2(EngineFactory.MAC);

    public final Engine a;

    private k_2(EngineFactory<?, ?> factory) {
        a = new Engine(factory);
    }

    public static final class Engine {
        private final EngineFactory<?, ?> factory;

        Engine(EngineFactory<?, ?> factory) {
            this.factory = factory;
        }

        /** The JCE engine of this algorithm. */
        public Object d(String algorithm) throws GeneralSecurityException {
            return factory.getInstance(algorithm);
        }
    }
}
