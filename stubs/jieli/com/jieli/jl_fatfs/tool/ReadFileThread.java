// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_fatfs.tool.ReadFileThread).
package com.jieli.jl_fatfs.tool;

import java.io.ByteArrayOutputStream;

/** Reads a file off the watch; the chunks it gets are joined. */
public class ReadFileThread {
    public final ByteArrayOutputStream read = new ByteArrayOutputStream();

    public void a(byte[] chunk) {
        read.write(chunk, 0, chunk.length);
    }
}
