package com.garmetor.wristband2.utils;

/**
 * Stand-in for the garmetor wristband SDK's byte helper: bytes as upper-case hex.
 */
public class BytesUtil {

    public static String bytes2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }
}
