// Stands in for Firebase Analytics' upload runner: it reschedules the controller's upload.
package measurement;

public class UploadRunner {
    public final UploadController controller;

    public UploadRunner(UploadController controller) {
        this.controller = controller;
    }
}
