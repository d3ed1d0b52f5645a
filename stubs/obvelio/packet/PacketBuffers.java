package packet;

/**
 * Stand-in for the obvelio FunDo DFU library's send and receive buffers of its OTA transfer.
 */
public class PacketBuffers {
    public final int headerSize;
    public final boolean checksum;
    public byte[] sendBuffer;
    public byte[] receiveBuffer;

    public PacketBuffers(int headerSize, boolean checksum) {
        this.headerSize = headerSize;
        this.checksum = checksum;
    }
}
