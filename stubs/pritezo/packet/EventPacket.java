// Stands in for the pritezo FitCloud SDK's received packet (shrunk into the package packet): a
// command and its items. The stand-in's layout: the command byte, then one item, its key byte and
// the rest as its value.
package packet;

import java.util.ArrayList;
import java.util.Arrays;

public class EventPacket {
    public final int command;
    public final ArrayList<EventItem> items = new ArrayList<>();

    public EventPacket(int command) {
        this.command = command;
    }

    public static EventPacket parse(byte[] data) {
        if (data == null || data.length < 2) {
            return null;
        }
        EventPacket packet = new EventPacket(data[0] & 0xff);
        packet.items.add(new EventItem(data[1] & 0xff, Arrays.copyOfRange(data, 2, data.length)));
        return packet;
    }
}
