package x2;

import java.nio.ByteBuffer;

/**
 * Stand-in for ktor-io's Memory copy (io.ktor.utils.io.bits), known by its generated name: a copies
 * from memory at offset into the destination's remaining bytes and moves the destination's position.
 */
public final class b {
    private b() {
    }

    public static void a(ByteBuffer memory, ByteBuffer destination, int offset) {
        int size = destination.remaining();
        ByteBuffer source = memory.duplicate();
        source.position(offset);
        source.limit(offset + size);
        destination.put(source);
    }
}
