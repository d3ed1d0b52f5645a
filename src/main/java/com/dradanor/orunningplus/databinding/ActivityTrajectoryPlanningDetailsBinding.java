package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityTrajectoryPlanningDetailsBinding extends ViewDataBinding {
    protected ActivityTrajectoryPlanningDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityTrajectoryPlanningDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_trajectory_planning_details, root, attachToRoot);
    }

    public static ActivityTrajectoryPlanningDetailsBinding bind(View view) {
        return (ActivityTrajectoryPlanningDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_trajectory_planning_details);
    }
}
