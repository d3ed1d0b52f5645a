package com.valbelia.command;

/**
 * Stand-in for the valbelia command SDK's command layout: type, sub-type, two-byte big-endian payload length, payload.
 */
public class CommandBuilder {
    private static final CommandBuilder INSTANCE = new CommandBuilder();

    public static CommandBuilder getInstance() {
        return INSTANCE;
    }

    public byte[] build(byte type, byte subType, byte[] payload) {
        byte[] out = new byte[4 + payload.length];
        out[0] = type;
        out[1] = subType;
        out[2] = (byte) (payload.length >> 8);
        out[3] = (byte) payload.length;
        System.arraycopy(payload, 0, out, 4, payload.length);
        return out;
    }
}
