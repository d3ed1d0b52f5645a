/*
 * Abstract binding for the activity_unitversal_settings_new layout. It holds the included common
 * toolbar binding, a background FrameLayout and a RecyclerView, all supplied by the subclass.
 * inflate and bind use that layout id through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.R;

public abstract class ActivityUnitversalSettingsNewBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout layoutBackground;
    public final RecyclerView recyclerView;

    /**
     * includeToolbar is typed ToolbarCommonBinding, so the subclass must hand in a binding of that
     * class here.
     */
    protected ActivityUnitversalSettingsNewBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, FrameLayout layoutBackground, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.layoutBackground = layoutBackground;
        this.recyclerView = recyclerView;
    }

    public static ActivityUnitversalSettingsNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_unitversal_settings_new, root, attachToRoot);
    }

    /**
     * The cast assumes the mapper returns this class for this layout id.
     */
    public static ActivityUnitversalSettingsNewBinding bind(View view) {
        return (ActivityUnitversalSettingsNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_unitversal_settings_new);
    }
}
