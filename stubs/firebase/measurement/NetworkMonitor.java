// Stands in for Firebase Analytics' network monitor of the upload controller.
package measurement;

public class NetworkMonitor {
    public final UploadController controller;

    public NetworkMonitor(UploadController controller) {
        this.controller = controller;
    }
}
