package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentStartSportBinding extends ViewDataBinding {
    public final TextView tabPlanEndPlan;
    public final TextView tabPlanSettings;
    public final TextView tabPlanShare;
    public final TextView tabPlanStartPlan;
    public final TextView tabPlanSyncToSmartwatch;
    public final TextView tabPlanViewPlan;

    protected FragmentStartSportBinding(Object bindingComponent, View root, int localFieldCount, TextView tabPlanEndPlan, TextView tabPlanSettings, TextView tabPlanShare, TextView tabPlanStartPlan, TextView tabPlanSyncToSmartwatch, TextView tabPlanViewPlan) {
        super(bindingComponent, root, localFieldCount);
        this.tabPlanEndPlan = tabPlanEndPlan;
        this.tabPlanSettings = tabPlanSettings;
        this.tabPlanShare = tabPlanShare;
        this.tabPlanStartPlan = tabPlanStartPlan;
        this.tabPlanSyncToSmartwatch = tabPlanSyncToSmartwatch;
        this.tabPlanViewPlan = tabPlanViewPlan;
    }

    public static FragmentStartSportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_start_sport, root, attachToRoot);
    }

    public static FragmentStartSportBinding bind(View view) {
        return (FragmentStartSportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_start_sport);
    }
}
