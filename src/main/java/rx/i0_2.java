package rx;

/** Hex text of byte arrays for logs. */
public final class i0_2 {
    private i0_2() {
    }

    /** Bytes as upper-case hex pairs with no separator; null gives "null". */
    public static String d(byte[] bytes) {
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
