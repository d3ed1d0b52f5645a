package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by a registry): an
 * adapter whose rows take the layout registered (addItemType) for their item's type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    private int defaultLayout;

    /** The layout of rows whose type has none registered. */
    protected void setDefaultViewTypeLayout(int layoutResId) {
        defaultLayout = layoutResId;
    }

    /** setDefaultViewTypeLayout under the short name some adapters call. */
    protected void d(int layoutResId) {
        setDefaultViewTypeLayout(layoutResId);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : -255;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType, defaultLayout);
    }
}
