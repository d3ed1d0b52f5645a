// Stands in for Google Play services' ListenerHolder (com.google.android.gms.common.api.internal), moved by
// the shrinker into the one-word package callbacks: a listener and its key, both cleared when released.
package callbacks;

public final class ListenerHolder {
    public Object listener;
    public Object key;

    public ListenerHolder(Object listener, Object key) {
        this.listener = listener;
        this.key = key;
    }
}
