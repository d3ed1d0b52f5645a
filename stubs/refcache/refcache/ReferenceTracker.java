// Stands in for a library's cache of weakly held values: the entries by key, and the queue that
// receives the entries whose value was collected, which cleanUp drops.
package refcache;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import refentry.WeakEntry;

public class ReferenceTracker {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<Object, WeakEntry> entries = new ConcurrentHashMap<>();

    public void cleanUp(WeakEntry entry) {
        entries.remove(entry.key, entry);
    }
}
