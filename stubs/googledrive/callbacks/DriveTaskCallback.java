// Stands in for the Google Drive API client (com.google.api.services.drive.Drive), under the name
// callbacks.DriveTaskCallback where the app keeps it: the in-memory Drive.
package callbacks;

import com.google.api.services.drive.Drive;

public class DriveTaskCallback extends Drive {
    public DriveTaskCallback() {
    }
}
