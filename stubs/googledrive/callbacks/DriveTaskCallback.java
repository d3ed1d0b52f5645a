// Stands in for the Google Drive API client (com.google.api.services.drive.Drive), under the name
// callbacks.DriveTaskCallback where the app keeps it: the in-memory drive f8.f.
package callbacks;

public class DriveTaskCallback extends f8.f {
    public DriveTaskCallback() {
    }
}
