// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_filebrowse.interfaces.FileObserver).
package com.jieli.jl_filebrowse.interfaces;

import java.util.List;

public interface FileObserver {
    default void onFileReceiver(List files) {}

    default void onFileReadStop(boolean isEnd) {}
}
