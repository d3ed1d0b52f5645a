// Stands in for Firebase Remote Config's ConfigCacheClient: the container kept in memory; put
// replaces it and returns a task done with it.
package configcache;

import tasks.Task;
import taskutil.Tasks;

public class ConfigCacheClient {
    private ConfigContainer container;

    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized ConfigContainer getBlocking() {
        return container;
    }
}
