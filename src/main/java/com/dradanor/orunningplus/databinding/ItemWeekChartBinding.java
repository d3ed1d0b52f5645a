/*
 * Data-binding base for the item_week_chart layout with no view fields; besides the
 * DataBindingUtil factories it republishes three protected ViewDataBinding members as public so
 * code outside the class can drive view mapping and tagging.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ItemWeekChartBinding extends ViewDataBinding {
    protected ItemWeekChartBinding(Object bindingComponent, View root, int localFieldCount) {
        // Number of observable fields to track, handed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
    }

    // The mapper builds this binding itself and calls these from outside the class.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        // Straight pass-through to the inherited static mapper; the result has numBindings slots.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        // Public only to widen access; the behaviour is the parent's.
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(@Nullable ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    public static ItemWeekChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.item_week_chart, root, attachToRoot);
    }

    public static ItemWeekChartBinding bind(View view) {
        return (ItemWeekChartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_week_chart);
    }
}
