package app.arrays;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** A new array of the given length holding the start of bytes; the rest is zero. */
    public static byte[] resize(int length, byte[] bytes) {
        byte[] resized = new byte[length];
        if (bytes != null) {
            System.arraycopy(bytes, 0, resized, 0, Math.min(length, bytes.length));
        }
        return resized;
    }
}
