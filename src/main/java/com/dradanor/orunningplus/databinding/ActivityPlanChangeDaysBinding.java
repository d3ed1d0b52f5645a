package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPlanChangeDaysBinding extends ViewDataBinding {
    protected ActivityPlanChangeDaysBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityPlanChangeDaysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_plan_change_days, root, attachToRoot);
    }

    public static ActivityPlanChangeDaysBinding bind(View view) {
        return (ActivityPlanChangeDaysBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_plan_change_days);
    }
}
