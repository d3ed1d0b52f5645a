/*
 * Typed entry point for the activity_display_set layout. It holds final references to the included
 * toolbar binding, four FrameLayouts, a SwitchButton and three TextViews. A subclass constructor
 * supplies every reference and this class only stores them. inflate builds a fresh view tree and
 * bind attaches to an existing one, both through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityDisplaySetBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout layoutFirstOption;
    public final FrameLayout layoutNightMode;
    public final FrameLayout layoutSecondOption;
    public final FrameLayout rootLayout;
    public final SwitchButton switchNightMode;
    public final TextView tvFirstOption;
    public final TextView tvNightMode;
    public final TextView tvSecondOption;

    /**
     * The subclass in this document passes 0 for localFieldCount, so the base class tracks no
     * observable fields for it.
     */
    protected ActivityDisplaySetBinding(Object bindingComponent, View root, int localFieldCount, ToolbarCommonBinding includeToolbar, FrameLayout layoutFirstOption, FrameLayout layoutNightMode, FrameLayout layoutSecondOption, FrameLayout rootLayout, SwitchButton switchNightMode, TextView tvFirstOption, TextView tvNightMode, TextView tvSecondOption) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        this.layoutFirstOption = layoutFirstOption;
        this.layoutNightMode = layoutNightMode;
        this.layoutSecondOption = layoutSecondOption;
        this.rootLayout = rootLayout;
        this.switchNightMode = switchNightMode;
        this.tvFirstOption = tvFirstOption;
        this.tvNightMode = tvNightMode;
        this.tvSecondOption = tvSecondOption;
    }

    public static ActivityDisplaySetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_display_set, root, attachToRoot);
    }

    public static ActivityDisplaySetBinding bind(View view) {
        // The cast relies on DataBindingUtil returning the subclass registered for this layout id,
        // and it throws ClassCastException if the returned object is of another type.
        return (ActivityDisplaySetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_display_set);
    }
}
