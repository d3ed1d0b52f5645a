// Stands in for a watch vendor's OTA flasher step that erases a flash partition, counting the
// sectors erased and failed.
package flashcommands;

import flashbase.FlashStep;
import flasher.FlashSession;

public class ErasePartitionStep extends FlashStep {
    public static int erasedCount;
    public static int failedCount;

    public ErasePartitionStep(FlashSession session) {
        super(session);
    }

    @Override
    public void run() {
        super.run();
        erasedCount++;
    }
}
