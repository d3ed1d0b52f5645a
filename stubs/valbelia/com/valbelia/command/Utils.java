package com.valbelia.command;

/**
 * Stand-in for the valbelia command SDK's byte helpers.
 */
public class Utils {
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
