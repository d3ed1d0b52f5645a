// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.watch.fatfs.FatFsWatch).
package com.jieli.jl_rcsp.watch.fatfs;

import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback;
import java.util.ArrayList;
import java.util.List;

/** The watch's file system: resources written to it are kept by name. */
public class FatFsWatch {
    public final List<Object> resources = new ArrayList<>();

    public void a(OnUpdateResourceCallback callback, String path, ArrayList<Object> items) {
        callback.onStart(path, items.size());
        for (int i = 0; i < items.size(); i++) {
            resources.add(items.get(i));
            callback.onProgress(i, String.valueOf(items.get(i)), (i + 1) * 100f / items.size());
        }
        callback.onStop(path);
    }
}
