// Stands in for a watch vendor's OTA flasher step that writes the image to flash, counting the
// writes.
package flashcommands;

import flashbase.FlashStep;
import flasher.FlashSession;

public class WriteFlashStep extends FlashStep {
    public static int writtenCount;

    public WriteFlashStep(FlashSession session) {
        super(session);
    }

    @Override
    public void run() {
        super.run();
        writtenCount++;
    }
}
