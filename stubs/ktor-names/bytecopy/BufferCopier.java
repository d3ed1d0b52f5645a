// Stands in for ktor-io's memory copy (Memory.copyTo), moved by the shrinker into a one-word
// package: length bytes of source from sourceOffset go into destination at destinationOffset.
package bytecopy;

import java.nio.ByteBuffer;

public final class BufferCopier {
    private BufferCopier() {
    }

    public static void copy(ByteBuffer source, ByteBuffer destination, int sourceOffset, int length, int destinationOffset) {
        ByteBuffer from = source.duplicate();
        from.position(sourceOffset);
        from.limit(sourceOffset + length);
        ByteBuffer to = destination.duplicate();
        to.position(destinationOffset);
        to.put(from);
    }
}
