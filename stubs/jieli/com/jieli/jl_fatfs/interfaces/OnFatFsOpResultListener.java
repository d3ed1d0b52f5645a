// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener).
package com.jieli.jl_fatfs.interfaces;

public interface OnFatFsOpResultListener<T> {
    void onResult(T result);
}
