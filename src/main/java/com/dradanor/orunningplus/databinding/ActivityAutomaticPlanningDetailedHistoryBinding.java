package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAutomaticPlanningDetailedHistoryBinding extends ViewDataBinding {
    protected ActivityAutomaticPlanningDetailedHistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAutomaticPlanningDetailedHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_automatic_planning_detailed_history, root, attachToRoot);
    }

    public static ActivityAutomaticPlanningDetailedHistoryBinding bind(View view) {
        return (ActivityAutomaticPlanningDetailedHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_automatic_planning_detailed_history);
    }
}
