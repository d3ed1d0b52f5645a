// Stands in for Firebase Analytics' upload preferences: when the last upload ran, in memory.
package measurement;

import java.util.concurrent.atomic.AtomicLong;

public class UploadPreferences extends UploadComponent {
    public final AtomicLong lastUploadTime = new AtomicLong();

    public UploadPreferences(UploadController controller) {
        super(controller);
    }
}
