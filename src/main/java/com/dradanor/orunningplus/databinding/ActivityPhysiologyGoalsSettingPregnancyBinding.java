package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPhysiologyGoalsSettingPregnancyBinding extends ViewDataBinding {
    protected ActivityPhysiologyGoalsSettingPregnancyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityPhysiologyGoalsSettingPregnancyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_physiology_goals_setting_pregnancy, root, attachToRoot);
    }

    public static ActivityPhysiologyGoalsSettingPregnancyBinding bind(View view) {
        return (ActivityPhysiologyGoalsSettingPregnancyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_physiology_goals_setting_pregnancy);
    }
}
