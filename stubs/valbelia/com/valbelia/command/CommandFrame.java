package com.valbelia.command;

/**
 * Stand-in for the valbelia command SDK's frame head: the sequence number (two bytes, big-endian) before the header.
 */
public class CommandFrame {
    public static byte[] create(int sequence, byte[] header) {
        byte[] out = new byte[2 + header.length];
        out[0] = (byte) (sequence >> 8);
        out[1] = (byte) sequence;
        System.arraycopy(header, 0, out, 2, header.length);
        return out;
    }
}
