/*
 * Typed holder for the task-week layout, with no view fields. inflate builds the tree from the
 * layout id, and bind wraps an existing root view of that layout, both through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityTaskWeekBinding extends ViewDataBinding {
    protected ActivityTaskWeekBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityTaskWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_task_week, root, attachToRoot);
    }

    /**
     * Casts the base result, which is looked up by this layout's id on the given root view.
     */
    public static ActivityTaskWeekBinding bind(View view) {
        return (ActivityTaskWeekBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task_week);
    }
}
