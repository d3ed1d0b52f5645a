/*
 * Holds the parts of the activity_reminder_set layout: nested bindings for the included content
 * and toolbar layouts, and the root FrameLayout. The fields come from the subclass constructor.
 * inflate and bind reach that subclass through DataBindingUtil by layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityReminderSetBinding extends ViewDataBinding {
    public final IncludeContentBinding includeContent;
    public final ToolbarCommonBinding includeToolbar;
    public final FrameLayout rootLayout;

    /**
     * Stores the nested bindings as given; the subclass decides how each one is obtained.
     */
    protected ActivityReminderSetBinding(Object bindingComponent, View root, int localFieldCount, IncludeContentBinding includeContent, ToolbarCommonBinding includeToolbar, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includeContent = includeContent;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
    }

    /**
     * attachToRoot decides whether the new tree is added to root or only uses its layout
     * parameters.
     */
    public static ActivityReminderSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reminder_set, root, attachToRoot);
    }

    /**
     * The cast holds only when view is the root of this layout.
     */
    public static ActivityReminderSetBinding bind(View view) {
        return (ActivityReminderSetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reminder_set);
    }
}
