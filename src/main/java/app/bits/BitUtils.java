package app.bits;

/**
 * Bit fields stored most significant byte first: a field is addressed by the index of its last
 * byte, and bit n lies in the byte n / 8 before it, at bit n % 8.
 */
public final class BitUtils {
    private BitUtils() {
    }

    public static boolean isBitSet(int lastIndex, int bit, byte[] bytes) {
        int index = lastIndex - bit / 8;
        if (bytes == null || index < 0 || index >= bytes.length) {
            return false;
        }
        return (bytes[index] & (1 << (bit % 8))) != 0;
    }

    public static void setBit(byte[] bytes, int lastIndex, int bit, boolean value) {
        int index = lastIndex - bit / 8;
        if (bytes == null || index < 0 || index >= bytes.length) {
            return;
        }
        if (value) {
            bytes[index] = (byte) (bytes[index] | (1 << (bit % 8)));
        } else {
            bytes[index] = (byte) (bytes[index] & ~(1 << (bit % 8)));
        }
    }
}
