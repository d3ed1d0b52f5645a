// Stands in for Google Play services' location listener slot (the holder reference a transport keeps),
// moved by the shrinker into the one-word package callbacks: the current ListenerHolder, replaceable.
package callbacks;

public final class ListenerSlot {
    public ListenerHolder holder;

    public ListenerSlot(ListenerHolder holder) {
        this.holder = holder;
    }

    public synchronized ListenerHolder currentHolder() {
        return holder;
    }
}
