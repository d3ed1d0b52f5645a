// Stands in for kotlinx.serialization's CacheEntry (shrunk into r00): a serializer kept in a cache.
package r00;

import kotlinx.serialization.KSerializer;

public final class CacheEntry {
    public final KSerializer<?> serializer;

    public CacheEntry(KSerializer<?> serializer) {
        this.serializer = serializer;
    }
}
