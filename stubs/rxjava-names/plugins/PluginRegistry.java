// Stands in for RxJava's plugins (moved by the shrinker into the one-word package plugins): the
// assembly hook a run may set; null when none is set.
package plugins;

public final class PluginRegistry {
    public static final PluginRegistry instance = new PluginRegistry();

    public volatile Object hook;

    public Object getHook() {
        return hook;
    }
}
