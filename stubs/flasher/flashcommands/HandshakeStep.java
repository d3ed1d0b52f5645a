// Stands in for a watch vendor's OTA flasher handshake step; round says which handshake it is.
package flashcommands;

import flashbase.FlashStep;
import flasher.FlashSession;

public class HandshakeStep extends FlashStep {
    public final int round;

    public HandshakeStep(FlashSession session, int round) {
        super(session);
        this.round = round;
    }
}
