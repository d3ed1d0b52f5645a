// Stands in for Firebase Remote Config's continuation after the activated cache is written: true
// once the container is active.
package configclient;

import configcache.ConfigContainer;
import tasks.SuccessContinuation;
import tasks.Task;
import taskutil.Tasks;

public final class ActivatePutContinuation implements SuccessContinuation<Object, Object> {
    private final RemoteConfigClient client;

    public ActivatePutContinuation(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Object> then(Object container) {
        return Tasks.forResult(container instanceof ConfigContainer);
    }
}
