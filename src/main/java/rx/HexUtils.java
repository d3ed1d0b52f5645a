package rx;

/** Hex text of byte arrays for logs. */
public final class HexUtils {
    private HexUtils() {
    }

    /** Bytes as upper-case hex pairs with no separator; null gives "null". */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
