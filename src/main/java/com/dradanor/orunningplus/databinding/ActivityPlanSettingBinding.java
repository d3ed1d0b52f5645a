/*
 * Binding base for the plan-setting layout with no view fields. Its static helpers inflate
 * R.layout.activity_plan_setting or bind an existing view to it through DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPlanSettingBinding extends ViewDataBinding {
    protected ActivityPlanSettingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityPlanSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_plan_setting, root, attachToRoot);
    }

    public static ActivityPlanSettingBinding bind(View view) {
        // Binds with the default component; passing a view from a different layout makes the cast
        // fail.
        return (ActivityPlanSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_plan_setting);
    }
}
