package com.valbelia.bluetooth.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the valbelia SDK's stream helpers: the rest of a stream as bytes.
 */
public class StreamUtils {
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        return readBytes(in);
    }
}
