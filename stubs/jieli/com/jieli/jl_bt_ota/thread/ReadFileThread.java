// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_bt_ota.thread.ReadFileThread).
package com.jieli.jl_bt_ota.thread;

import com.jieli.jl_bt_ota.model.base.BaseError;

/** Reads a firmware file; keeps what it read or the error it met. */
public class ReadFileThread {
    public byte[] data;
    public BaseError error;

    public static void a(ReadFileThread thread, BaseError error) {
        thread.error = error;
    }

    public static void b(ReadFileThread thread, byte[] data) {
        thread.data = data;
    }
}
