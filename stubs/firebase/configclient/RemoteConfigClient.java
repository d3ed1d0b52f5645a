// Stands in for Firebase Remote Config's FirebaseRemoteConfig internals (moved by the shrinker into
// the package configclient): the activated cache and the executor that activation runs on.
package configclient;

import java.util.concurrent.Executor;

import configcache.ConfigCacheClient;

public class RemoteConfigClient {
    public final ConfigCacheClient activatedCache;
    public final Executor executor;

    public RemoteConfigClient(ConfigCacheClient activatedCache, Executor executor) {
        this.activatedCache = activatedCache;
        this.executor = executor;
    }
}
