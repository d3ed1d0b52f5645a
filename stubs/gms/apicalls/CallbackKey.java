// Stands in for Google Play services' ListenerHolder.ListenerKey (com.google.android.gms.common.api.internal),
// moved by the shrinker into the one-word package apicalls: a listener, by identity, and its type name.
package apicalls;

public final class CallbackKey {
    public final Object listener;
    public final String type;

    public CallbackKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallbackKey && listener == ((CallbackKey) o).listener && type.equals(((CallbackKey) o).type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
