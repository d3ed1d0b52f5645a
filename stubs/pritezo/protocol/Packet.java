// Stands in for the pritezo FitCloud SDK's protocol packet (moved by the shrinker into the package
// protocol): the module, the command key and the payload bytes (null for none).
package protocol;

public class Packet {
    public final int module;
    public final byte key;
    public final byte[] payload;

    public Packet(int module, byte key, byte[] payload) {
        this.module = module;
        this.key = key;
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
