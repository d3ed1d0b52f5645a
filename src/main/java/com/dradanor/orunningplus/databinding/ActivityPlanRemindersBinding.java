/*
 * Binding base for the plan-reminders layout. It exposes no views or variables, only static
 * helpers that inflate R.layout.activity_plan_reminders or bind an existing view to it via
 * DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPlanRemindersBinding extends ViewDataBinding {
    protected ActivityPlanRemindersBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityPlanRemindersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_plan_reminders, root, attachToRoot);
    }

    public static ActivityPlanRemindersBinding bind(View view) {
        // The default DataBindingComponent is used, and the cast is valid only for views built
        // from this layout.
        return (ActivityPlanRemindersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_plan_reminders);
    }
}
