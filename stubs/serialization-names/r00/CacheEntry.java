// Stands in for kotlinx.serialization's CacheEntry (shrunk into r00): a serializer kept in a cache.
package r00;

import app.deferred.ValueSerializer;

public final class CacheEntry {
    public final ValueSerializer serializer;

    public CacheEntry(ValueSerializer serializer) {
        this.serializer = serializer;
    }
}
