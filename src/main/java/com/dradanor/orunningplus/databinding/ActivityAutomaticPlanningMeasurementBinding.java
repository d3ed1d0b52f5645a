/*
 * Base type for the automatic planning measurement layout binding; it declares no view fields and
 * only offers inflate and bind through DataBindingUtil with the
 * activity_automatic_planning_measurement layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAutomaticPlanningMeasurementBinding extends ViewDataBinding {
    protected ActivityAutomaticPlanningMeasurementBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAutomaticPlanningMeasurementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_automatic_planning_measurement, root, attachToRoot);
    }

    /**
     * Uses the default DataBindingComponent and casts the result to this type.
     */
    public static ActivityAutomaticPlanningMeasurementBinding bind(View view) {
        return (ActivityAutomaticPlanningMeasurementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_automatic_planning_measurement);
    }
}
