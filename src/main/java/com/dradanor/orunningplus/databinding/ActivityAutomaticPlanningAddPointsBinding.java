/*
 * Base type for the add-points layout binding: it exposes the time TextView and offers inflate and
 * bind, which both go through DataBindingUtil with the activity_automatic_planning_add_points
 * layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAutomaticPlanningAddPointsBinding extends ViewDataBinding {
    /** The point's arrival time, tapped to pick it. */
    public final TextView timeText;

    /**
     * The subclass hands in the view, taking it from slot 1 of its mapped array.
     */
    protected ActivityAutomaticPlanningAddPointsBinding(Object bindingComponent, View root, int localFieldCount, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = timeText;
    }

    public static ActivityAutomaticPlanningAddPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_automatic_planning_add_points, root, attachToRoot);
    }

    /**
     * Uses the default DataBindingComponent, so any component set through
     * DataBindingUtil.setDefaultComponent applies here as well.
     */
    public static ActivityAutomaticPlanningAddPointsBinding bind(View view) {
        return (ActivityAutomaticPlanningAddPointsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_automatic_planning_add_points);
    }
}
