// Stands in for the pritezo FitCloud SDK's ack decoder (shrunk into the package packet): reads an
// ack frame from the watch, a (accepted) and b (the id it answers). The stand-in watch sends no
// ack frames, so no frame decodes as one.
package packet;

public final class AckDecoder {
    public final boolean a;
    public final int b;

    public AckDecoder(boolean a, int b) {
        this.a = a;
        this.b = b;
    }

    public static AckDecoder decode(byte[] frame) {
        return null;
    }
}
