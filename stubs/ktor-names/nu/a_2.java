package nu;

import java.nio.ByteBuffer;

/**
 * Stand-in for ktor-io's Buffer (io.ktor.utils.io.core), known by its generated name: the memory
 * (a), the read position (b_3) and the write position (c); c(count) moves the read position on by
 * count bytes that were read.
 */
public class a_2 {
    public final ByteBuffer a;
    public int b_3;
    public int c;

    public a_2(ByteBuffer memory) {
        this.a = memory;
        this.c = memory.limit();
    }

    public void c(int count) {
        if (count < 0 || b_3 + count > c) {
            throw new IllegalArgumentException("Unable to discard " + count + " bytes: only " + (c - b_3) + " available for reading");
        }
        b_3 += count;
    }
}
