/*
 * Abstract binding for the simple reminder view, with no view fields. Its inflate and bind methods
 * route through DataBindingUtil with the view_reminder_simple layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ViewReminderSimpleBinding extends ViewDataBinding {
    protected ViewReminderSimpleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot true, the inflated view is also added to root.
     */
    public static ViewReminderSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_reminder_simple, root, attachToRoot);
    }

    /**
     * The layout id picks the binding the mapper builds, so the cast holds for views inflated from
     * this layout.
     */
    public static ViewReminderSimpleBinding bind(View view) {
        return (ViewReminderSimpleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_reminder_simple);
    }
}
