/*
 * Binds the activity_reminder_day_select layout without exposing views. inflate builds the tree
 * and bind wraps an existing root, and both find the concrete binding through DataBindingUtil by
 * layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityReminderDaySelectBinding extends ViewDataBinding {
    protected ActivityReminderDaySelectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityReminderDaySelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reminder_day_select, root, attachToRoot);
    }

    /**
     * The cast holds only when view is the root of this layout.
     */
    public static ActivityReminderDaySelectBinding bind(View view) {
        return (ActivityReminderDaySelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reminder_day_select);
    }
}
