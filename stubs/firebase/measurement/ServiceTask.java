// Stands in for Firebase Analytics' task run on the measurement service; kind says which call it
// makes. No service runs here, so it only keeps what it carries.
package measurement;

public class ServiceTask implements Runnable {
    public final ServiceClient client;
    public final ServiceClient.AppInfo appInfo;
    public final int kind;

    public ServiceTask(ServiceClient client, ServiceClient.AppInfo appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
