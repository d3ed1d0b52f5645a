// Stands in for a library's weakly held cache entry: the key it is kept under and its value.
package refentry;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakEntry extends WeakReference<Object> {
    public final Object key;

    public WeakEntry(Object key, Object value, ReferenceQueue<Object> queue) {
        super(value, queue);
        this.key = key;
    }
}
