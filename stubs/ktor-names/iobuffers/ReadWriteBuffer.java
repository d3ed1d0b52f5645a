// Stands in for ktor-io's Buffer (io.ktor.utils.io.core.Buffer), moved by the shrinker into a
// one-word package: a ByteBuffer with a read position, a write position and a limit.
package iobuffers;

import java.nio.ByteBuffer;

public class ReadWriteBuffer {
    public final ByteBuffer buffer;
    public int readPosition;
    public int writePosition;
    public int limit;

    public ReadWriteBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
        this.limit = buffer.limit();
    }

    public void advanceReadPosition(int count) {
        if (count < 0 || readPosition + count > writePosition) {
            throw new IllegalArgumentException("Unable to discard " + count + " bytes");
        }
        readPosition += count;
    }

    public void advanceWritePosition(int count) {
        if (count < 0 || writePosition + count > limit) {
            throw new IllegalArgumentException("Unable to commit " + count + " bytes");
        }
        writePosition += count;
    }
}
