// Stands in for the pritezo FitCloud SDK's request of several packets sent to the watch one after
// another (moved by the shrinker into the package request).
package request;

import java.util.List;
import packet.FcPacket;

public class FcPacketGroup {
    public final List<FcPacket> packets;

    public FcPacketGroup(List<FcPacket> packets) {
        this.packets = packets;
    }
}
