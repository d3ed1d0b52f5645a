// Stands in for a watch vendor's OTA flasher step that sets the role of the link.
package flashsteps;

import flashbase.FlashStep;
import flasher.FlashSession;

public class RoleStep extends FlashStep {
    public final int role;
    public final int round;

    public RoleStep(FlashSession session, int role, int round) {
        super(session);
        this.role = role;
        this.round = round;
    }
}
