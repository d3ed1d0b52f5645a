/*
 * Builds the 4-byte BufferCheck request payload: bufferSize and then crc16, each written as a
 * little-endian 16-bit value.
 */
package app.protocol.msg;

import java.util.Locale;

import v4.BaseCommand;

/** Payload of the BufferCheck (0x0608) request. */
public final class BufferCheckReq extends BaseCommand {
    public int bufferSize;

    public int crc16;


    @Override
    public byte[] toPayload() {
        int vl = 4;
        byte[] pb = new byte[vl];

        // Only the low 16 bits of each int are sent, so a bufferSize of 0x12345 becomes bytes 45
        // 23 and the leading 1 is dropped.
        pb[0] = (byte) (bufferSize & 0xFF);
        pb[1] = (byte) ((bufferSize >> 8) & 0xFF);

        pb[2] = (byte) (crc16 & 0xFF);
        pb[3] = (byte) ((crc16 >> 8) & 0xFF);

        return pb;
    }

    @Override
    public short getOpcode() {
        return (short) 0x0608;
    }

    @Override
    public String toString() {
        return String.format("BufferCheckReq(0x%04X) {", (short) 0x0608)
                + String.format(Locale.US, "\n\tbufferSize=%d, crc16=0x%02X", bufferSize, crc16)
                + "\n}";
    }
}
