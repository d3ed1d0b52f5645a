package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAutomaticPlanningSearchFirstBinding extends ViewDataBinding {
    protected ActivityAutomaticPlanningSearchFirstBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAutomaticPlanningSearchFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_automatic_planning_search_first, root, attachToRoot);
    }

    public static ActivityAutomaticPlanningSearchFirstBinding bind(View view) {
        return (ActivityAutomaticPlanningSearchFirstBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_automatic_planning_search_first);
    }
}
