// Stands in for the evmero (Veepoo) watch SDK's byte helpers (moved by the shrinker into the
// package bytes): hex text of bytes for the trace log, ints to little-endian bytes.
package bytes;

import android.util.Log;

public final class ByteUtils {
    private ByteUtils() {
    }

    /** Each byte as two upper-case hex digits. */
    public static String[] toHexArray(byte[] bytes) {
        String[] hex = new String[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            hex[i] = String.format("%02X", bytes[i] & 0xff);
        }
        return hex;
    }

    /** The four bytes of the value, least significant first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** Logs the bytes as hex (nothing for null). */
    public static void traceHex(byte[] bytes) {
        if (bytes != null) {
            Log.d("ByteUtils", String.join(" ", toHexArray(bytes)));
        }
    }

    /** Logs the bytes as signed numbers (nothing for null). */
    public static void traceBytes(byte[] bytes) {
        if (bytes != null) {
            Log.d("ByteUtils", java.util.Arrays.toString(bytes));
        }
    }
}
