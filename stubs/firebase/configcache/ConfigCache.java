// Stands in for Firebase Remote Config's ConfigCacheClient as the rollouts code reads it (shrunk into
// configcache.ConfigCache): current gives the container held, null when none.
package configcache;

public class ConfigCache {
    private volatile ConfigSnapshot current;

    public ConfigSnapshot current() {
        return current;
    }

    public void put(ConfigSnapshot snapshot) {
        current = snapshot;
    }
}
