// Stands in for an evmero SDK internal sync task under the shrunk name devicesync.SyncTask.
package devicesync;

public class SyncTask {
    public final String name;

    public SyncTask(String name) {
        this.name = name;
    }
}
