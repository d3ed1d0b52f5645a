// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_fatfs.FatFileSystem).
package com.jieli.jl_fatfs;

import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener;
import java.util.ArrayList;

/** The watch's FAT file system. */
public class FatFileSystem {
    @SuppressWarnings("unchecked")
    public static void a(OnFatFsOpResultListener listener, ArrayList list) {
        listener.onResult(list);
    }
}
