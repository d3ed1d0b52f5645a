// Stands in for the BLE OTA executor library's firmware image: the bytes to send, their version
// and checksums, and the pacing of the transfer. A run sets the current image.
package app.task;

public class FirmwareImage {
    public static FirmwareImage current;

    public final byte[] data;
    public final String versionName;
    /** The checksum of each object of the image, as the watch reports it back. */
    public short[] checksums = new short[0];
    public int bufferSize = 4096;
    public long packetDelay = 10L;

    public FirmwareImage(byte[] data, String versionName) {
        this.data = data;
        this.versionName = versionName;
    }

    public String version() {
        return versionName;
    }

    /** A 16-bit sum of the image's bytes. */
    public int crc() {
        int sum = 0;
        for (byte b : data) {
            sum += b & 0xff;
        }
        return sum & 0xffff;
    }
}
