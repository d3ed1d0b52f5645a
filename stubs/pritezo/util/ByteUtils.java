// Stands in for the pritezo FitCloud SDK's byte helpers (moved by the shrinker into the package
// util): ints to and from bytes as the watch's packets carry them.
package util;

public final class ByteUtils {
    private ByteUtils() {
    }

    /** The four bytes of the value, most significant first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /** length bytes (at most 4) from offset as an unsigned number, in the order given. */
    public static int bytesToInt(byte[] bytes, int offset, int length, boolean bigEndian) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            int b = bytes[offset + (bigEndian ? i : length - 1 - i)] & 0xff;
            value = (value << 8) | b;
        }
        return value;
    }
}
