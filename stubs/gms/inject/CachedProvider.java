// Stands in for Dagger's double-check provider as Play Core's app-update component uses it: the
// wrapped provider is asked once, and its value is kept.
package inject;

import java.util.function.Supplier;

public final class CachedProvider implements Supplier<Object> {
    private final Supplier<?> source;
    private boolean done;
    private Object value;

    private CachedProvider(Supplier<?> source) {
        this.source = source;
    }

    public static CachedProvider of(Supplier<?> source) {
        return source instanceof CachedProvider ? (CachedProvider) source : new CachedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
