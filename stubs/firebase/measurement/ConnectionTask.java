// Stands in for Firebase Analytics' task that reconnects the measurement service client.
package measurement;

public class ConnectionTask implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ConnectionTask(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.serviceAvailable = false;
    }
}
