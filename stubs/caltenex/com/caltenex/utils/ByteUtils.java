package com.caltenex.utils;

/**
 * Stand-in for the caltenex SDK's byte formatter: bytes as space-separated hex.
 */
public class ByteUtils {

    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
