/*
 * Holds a DFU command as a type plus a data array. Type 0 is a zeroed array of fixed length, type
 * 1 wraps the given bytes, and type 2 is a start command whose parameter bits are set with setBit
 * and serialized by toPayload. toString formats only type 2.
 */
package app.protocol;

import java.util.Locale;

import app.arrays.ByteArrays;
import app.bits.BitUtils;
import rx.HexUtils;

public final class DfuCommand {

    public final int type;
    public byte[] data;

    public DfuCommand() {
        this.type = 2;
    }

    public byte[] toPayload() {
        // Byte 0 is the opcode 1 and bytes 1–16 copy the first 16 bytes of data. If data is null
        // or shorter than 16 the parameters stay zero, and bytes past 16 are dropped.
        byte[] payload = new byte[17];
        payload[0] = 1;
        byte[] bytes = this.data;
        if (bytes != null && bytes.length >= 16) {
            System.arraycopy(bytes, 0, payload, 1, 16);
        }
        return payload;
    }

    public void setBit(int bit) {
        // For example, bit 40 gives length 8, two 32-bit words, and setBit is called with index 7
        // and bit 8. data grows when shorter than this but never shrinks.
        int length = ((bit / 32) + 1) * 4;
        byte[] bytes = this.data;
        if (bytes == null) {
            this.data = new byte[length];
        } else if (bytes.length < length) {
            this.data = ByteArrays.resize(length, bytes);
        }
        BitUtils.setBit(this.data, length - 1, bit % 32, true);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2: {
                Locale locale = Locale.US;
                return String.format("StartDfuCmd(0x%02X) {", new Object[]{Byte.valueOf((byte) 1)}) + ("\n\tparams" + (this.data == null ? "=null" : "=(" + this.data.length + ")" + HexUtils.toHex(this.data))) + "\n}";
            }
            default:
                return super.toString();
        }
    }

    public DfuCommand(int length, byte[] bytes) {
        this.type = 0;
        // A null array or one of the wrong length is replaced by a zeroed array of the requested
        // length.
        if (bytes == null || bytes.length != length) {
            bytes = new byte[length];
        }
        this.data = bytes;
    }

    public DfuCommand(byte[] bytes, int[] values) {
        this.type = 1;
        this.data = bytes;
    }
}
