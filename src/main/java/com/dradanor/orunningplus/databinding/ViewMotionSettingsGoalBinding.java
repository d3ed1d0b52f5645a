package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ViewMotionSettingsGoalBinding extends ViewDataBinding {
    protected ViewMotionSettingsGoalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ViewMotionSettingsGoalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_motion_settings_goal, root, attachToRoot);
    }

    public static ViewMotionSettingsGoalBinding bind(View view) {
        return (ViewMotionSettingsGoalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_motion_settings_goal);
    }
}
