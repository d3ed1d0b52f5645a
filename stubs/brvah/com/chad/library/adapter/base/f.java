package com.chad.library.adapter.base;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by a registry): the
 * item click listener under its generated name.
 */
public interface f extends OnItemClickListener {
}
