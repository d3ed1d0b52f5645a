// Stands in for an evmero SDK internal registry of sync tasks under the shrunk name
// registry.TaskRegistry: the tasks by name and their lock.
package registry;

import java.util.concurrent.ConcurrentHashMap;

import locking.SyncLock;

public class TaskRegistry {
    public final Object tasks = new ConcurrentHashMap<String, Object>();
    public final Object syncLock = new SyncLock();
}
