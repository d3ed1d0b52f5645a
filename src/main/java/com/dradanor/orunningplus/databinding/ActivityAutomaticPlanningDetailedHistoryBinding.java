/*
 * Base type for the detailed-history layout binding: it holds the latitude and longitude TextViews
 * and provides inflate and bind through DataBindingUtil with the
 * activity_automatic_planning_detailed_history layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAutomaticPlanningDetailedHistoryBinding extends ViewDataBinding {
    public final android.widget.TextView tvLatitude;
    public final android.widget.TextView tvLongitude;

    /**
     * The subclass supplies both views from slots 1 and 2 of its mapped array, so they are fixed
     * once built and are never looked up again.
     */
    protected ActivityAutomaticPlanningDetailedHistoryBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvLatitude, android.widget.TextView tvLongitude) {
        super(bindingComponent, root, localFieldCount);
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
    }

    public static ActivityAutomaticPlanningDetailedHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_automatic_planning_detailed_history, root, attachToRoot);
    }

    public static ActivityAutomaticPlanningDetailedHistoryBinding bind(View view) {
        return (ActivityAutomaticPlanningDetailedHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_automatic_planning_detailed_history);
    }
}
