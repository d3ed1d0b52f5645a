// Stands in for a watch vendor's OTA flasher step that connects to the watch.
package flashsteps;

import flashbase.FlashStep;
import flasher.FlashSession;

public class ConnectStep extends FlashStep {
    public final boolean reconnect;

    public ConnectStep(FlashSession session, boolean reconnect) {
        super(session);
        this.reconnect = reconnect;
    }
}
