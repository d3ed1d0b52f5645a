// Stands in for a watch vendor's OTA flasher step that checks the flashed image.
package flashsteps;

import flashbase.FlashStep;
import flasher.FlashSession;

public class CheckIntegrityStep extends FlashStep {
    public CheckIntegrityStep(FlashSession session) {
        super(session);
    }
}
