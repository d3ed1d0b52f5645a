// Stands in for kotlinx.serialization's MutableSoftReference (shrunk into r00): a slot holding a
// soft reference.
package r00;

import java.lang.ref.SoftReference;

public final class SoftSlot {
    public volatile SoftReference<Object> ref = new SoftReference<>(null);
}
