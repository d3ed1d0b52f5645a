package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by a registry): an
 * item of a multi-type list tells its view type.
 */
public interface MultiItemEntity {
    int getItemType();
}
