// Stands in for the pritezo FitCloud SDK's packet item (shrunk into the package packet): a key and
// its value bytes.
package packet;

public class EventItem {
    public final int key;
    public final byte[] value;

    public EventItem(int key, byte[] value) {
        this.key = key;
        this.value = value;
    }
}
