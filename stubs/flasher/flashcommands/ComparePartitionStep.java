// Stands in for a watch vendor's OTA flasher step that compares a flash partition with the image.
package flashcommands;

import flashbase.FlashStep;
import flasher.FlashSession;

public class ComparePartitionStep extends FlashStep {
    public ComparePartitionStep(FlashSession session) {
        super(session);
    }
}
