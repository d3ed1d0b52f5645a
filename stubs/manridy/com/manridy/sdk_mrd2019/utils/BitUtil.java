// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.utils.BitUtil).
package com.manridy.sdk_mrd2019.utils;

public class BitUtil {
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static boolean isBitSet(int value, int bit) {
        return ((value >> bit) & 1) == 1;
    }
}
