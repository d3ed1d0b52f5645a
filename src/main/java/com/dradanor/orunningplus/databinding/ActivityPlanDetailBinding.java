package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
    protected ActivityPlanDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityPlanDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_plan_detail, root, attachToRoot);
    }

    public static ActivityPlanDetailBinding bind(View view) {
        return (ActivityPlanDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_plan_detail);
    }
}
