/*
 * Typed handle on the activity_weekly_newspaper layout with no view fields; inflate and bind give
 * that layout id to the data binding runtime, which returns its concrete binding as this type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityWeeklyNewspaperBinding extends ViewDataBinding {
    protected ActivityWeeklyNewspaperBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityWeeklyNewspaperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the returned tree stays
        // unattached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_weekly_newspaper, root, attachToRoot);
    }

    public static ActivityWeeklyNewspaperBinding bind(View view) {
        return (ActivityWeeklyNewspaperBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weekly_newspaper);
    }
}
