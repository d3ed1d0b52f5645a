// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback).
package com.jieli.jl_rcsp.interfaces.watch;

public interface OnUpdateResourceCallback {
    default void onStart(String path, int total) {}

    default void onProgress(int index, String name, float progress) {}

    default void onStop(String path) {}

    default void onError(int code, String message) {}
}
