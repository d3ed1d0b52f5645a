/*
 * Decodes a BufferCheck event payload into a status byte and an optional little-endian offset, and
 * formats both for logging.
 */
package app.protocol.msg;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

/** Payload of the BufferCheck (0x0608) event. */
public final class BufferCheckEvent {
    public byte status;
    /** Little-endian int at offset 1; 0 when the payload is shorter than 5 bytes. */
    public int updateOffset;

    public static BufferCheckEvent fromBytes(byte[] payload) {
        // Null or empty input returns null instead of an event, so callers must check the result
        // before using it.
        if (payload == null || payload.length == 0) return null;
        int vl = payload.length;
        ByteBuffer bb = ByteBuffer.wrap(payload);
        bb.order(ByteOrder.LITTLE_ENDIAN);

        byte status = payload[0];
        // getInt(1) reads bytes 1 to 4 at an absolute index, so payload 00 10 20 00 00 gives
        // 0x00002010. Payloads of 2 to 4 bytes keep only the status, and bytes past offset 4 are
        // ignored.
        int updateOffset = vl >= 5 ? bb.getInt(1) : 0;

        BufferCheckEvent e = new BufferCheckEvent();
        e.status = status;
        e.updateOffset = updateOffset;
        return e;
    }

    @Override
    public String toString() {
        return String.format("BufferCheckEvent(0x%04X) {", (short) 0x0608)
                + String.format(Locale.US,
                "\n\tstatus=0x%02X, updateOffset=0x%08X(%d)",
                status, updateOffset, updateOffset)
                + "\n}";
    }
}
