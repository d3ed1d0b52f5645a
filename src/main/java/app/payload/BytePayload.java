package app.payload;

/** A payload of a fixed size; null or wrong-length input is replaced by a zeroed array of that size. */
public class BytePayload {
    public byte[] data;

    public BytePayload(int size, byte[] bytes) {
        if (bytes == null || bytes.length != size) {
            bytes = new byte[size];
        }
        this.data = bytes;
    }
}
