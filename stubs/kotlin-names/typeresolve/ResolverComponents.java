// Stands in for Kotlin reflection's Java class loading (kotlin.reflect.jvm.internal.impl.load.java), moved by the shrinker
// into one-word packages; the pieces that the lazy type-parameter resolver uses. The components that
// resolvers share: the storage that makes memoized functions.
package typeresolve;

import storage.StorageManager;

public class ResolverComponents {
    private final StorageManager storage;

    public ResolverComponents(StorageManager storage) {
        this.storage = storage;
    }

    public StorageManager getStorage() {
        return storage;
    }
}
