/*
 * Typed holder for the system-settings layout, with no view fields. inflate creates the tree from
 * the layout id, and bind wraps an existing root view of that layout; both go through
 * DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySystemSetBinding extends ViewDataBinding {
    protected ActivitySystemSetBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySystemSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_system_set, root, attachToRoot);
    }

    /**
     * The cast assumes view is the root of this layout, since the lookup is keyed by its id.
     */
    public static ActivitySystemSetBinding bind(View view) {
        return (ActivitySystemSetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_system_set);
    }
}
