package text;

public final class ByteFormat {
    private ByteFormat() {
    }

    /** Bytes as upper-case hex pairs separated by spaces; null gives "null". */
    public static String toText(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }
}
