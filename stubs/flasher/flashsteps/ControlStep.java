// Stands in for a watch vendor's OTA flasher control step; code is the control command sent.
package flashsteps;

import flashbase.FlashStep;
import flasher.FlashSession;

public class ControlStep extends FlashStep {
    public final int code;

    public ControlStep(FlashSession session, int code) {
        super(session);
        this.code = code;
    }
}
