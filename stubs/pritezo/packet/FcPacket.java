// Stands in for the pritezo FitCloud SDK's packet to the watch (moved by the shrinker into the
// package packet): a module, a command key and the payload bytes.
package packet;

public class FcPacket {
    public final int module;
    public final int key;
    public final byte[] data;

    public FcPacket(int module, int key, byte[] data) {
        this.module = module;
        this.key = key;
        this.data = data;
    }
}
