package com.evmero.protocol.util;

/**
 * Stand-in for the evmero watch SDK's byte helpers: unsigned values and two-digit hex strings of
 * the watch's bytes.
 */
public class VpBleByteUtil {

    public static int twoByteToUnsignedInt(byte high, byte low) {
        return ((high & 0xff) << 8) | (low & 0xff);
    }

    public static String[] byte2HexToStrArr(byte[] bytes) {
        String[] hex = new String[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            hex[i] = String.format("%02X", bytes[i] & 0xff);
        }
        return hex;
    }

    public static int[] byte2HexToIntArr(byte[] bytes) {
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i] & 0xff;
        }
        return values;
    }

    public static int hexStrToInt(String hex) {
        return Integer.parseInt(hex, 16);
    }
}
