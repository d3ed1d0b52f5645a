// Stands in for the pritezo FitCloud SDK's event from the watch (shrunk into the package packet):
// the packet's command, and one item's key and value.
package packet;

public class ProtocolEvent {
    public final int command;
    public final int key;
    public final byte[] value;

    public ProtocolEvent(int command, int key, byte[] value) {
        this.command = command;
        this.key = key;
        this.value = value;
    }
}
