/*
 * Serializes a CheckPubKeyHash request (opcode 0x0613) as a little-endian 16-bit number followed
 * by the raw bytes of keys.
 */
package app.protocol.msg;

import text.ByteFormat;
import v4.BaseCommand;

public final class CheckPubKeyHashReq extends BaseCommand {
    public int number;
    public byte[] keys;

    @Override
    public byte[] toPayload() {
        // keys must be non-null. An empty array gives a payload of just the two number bytes, and
        // the upper 16 bits of number are discarded.
        int vl = keys.length;
        byte[] pb = new byte[vl + 2];

        pb[0] = (byte) (number & 0xFF);
        pb[1] = (byte) ((number >> 8) & 0xFF);

        if (vl > 0) {
            System.arraycopy(keys, 0, pb, 2, vl);
        }
        return pb;
    }

    @Override
    public short getOpcode() {
        return (short) 0x0613;
    }

    @Override
    public String toString() {
        return String.format("CheckPubKeyHashReq(0x%04X) {", (short) 0x0613)
                + "\n\tnumber=" + number + ", keys=" + ByteFormat.toText(keys)
                + "\n}";
    }
}
