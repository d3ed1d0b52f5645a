// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_filebrowse.tool.FileObserverHelper).
package com.jieli.jl_filebrowse.tool;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import java.util.List;

public class FileObserverHelper {
    public static void a(List files, FileObserver observer) {
        observer.onFileReceiver(files);
    }

    public static void b(List files, FileObserver observer) {
        observer.onFileReceiver(files);
        observer.onFileReadStop(true);
    }
}
