/*
 * Binds the activity_region_map_choose layout with no view fields. inflate creates the tree and
 * bind wraps an existing root, and both resolve the concrete binding through DataBindingUtil by
 * layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityRegionMapChooseBinding extends ViewDataBinding {
    protected ActivityRegionMapChooseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityRegionMapChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_region_map_choose, root, attachToRoot);
    }

    /**
     * The cast holds only when view is the root of this layout.
     */
    public static ActivityRegionMapChooseBinding bind(View view) {
        return (ActivityRegionMapChooseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_region_map_choose);
    }
}
