package app.protocol;

import app.payload.BytePayload;

/**
 * The watch's do-not-disturb setting as its settings store keeps it (key 78): flags (byte 0 all
 * day, byte 1 a period), then the period's start and end in minutes since midnight, two bytes each,
 * high byte first. A missing or wrong-length value reads as all zero. The second constructor
 * argument is the defaults mask of the Kotlin constructor and is not used.
 */
public final class DisturbSetting extends BytePayload {
    public DisturbSetting(byte[] bytes, int defaults) {
        super(6, bytes);
    }

    /** The two flags (all day, period). */
    public byte[] getFlags() {
        return new byte[] {data[0], data[1]};
    }

    public int getStart() {
        return ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
    }

    public int getEnd() {
        return ((data[4] & 0xFF) << 8) | (data[5] & 0xFF);
    }
}
