package com.chad.library.adapter.base;

import android.view.View;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by a registry): the
 * item child click listener under its generated name, told (c) when a view that the holder
 * registered with addOnClickListener is clicked.
 */
public interface d {
    void c(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
