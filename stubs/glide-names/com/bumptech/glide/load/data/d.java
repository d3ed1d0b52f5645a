// Stands in for Glide's DataFetcher.DataCallback under its shrunk name.
package com.bumptech.glide.load.data;

public interface d<T> {
    /** onDataReady(data) */
    void f(T data);

    /** onLoadFailed(e) */
    void c(Exception e);
}
