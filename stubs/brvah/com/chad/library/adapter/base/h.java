package com.chad.library.adapter.base;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by a registry): the
 * load-more listener under its generated name, asked (a) for the next page.
 */
public interface h {
    void a();
}
