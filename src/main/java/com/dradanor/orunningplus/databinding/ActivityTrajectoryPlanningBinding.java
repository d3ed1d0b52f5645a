/*
 * Abstract binding for the activity_trajectory_planning layout that exposes its three TextViews;
 * the static inflate and bind methods create or attach bindings for that layout id through
 * DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityTrajectoryPlanningBinding extends ViewDataBinding {
    public final android.widget.TextView tvManualPlanning;
    public final android.widget.TextView tvMyTracks;
    public final android.widget.TextView tvAutomaticPlanning;

    protected ActivityTrajectoryPlanningBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Unlike the other bindings here, which receive their views as arguments, this constructor
        // looks each one up by id in root, so a missing id leaves that field null.
        this.tvManualPlanning = root.findViewById(R.id.tv_manual_planning);
        this.tvMyTracks = root.findViewById(R.id.tv_my_tracks);
        this.tvAutomaticPlanning = root.findViewById(R.id.tv_automatic_planning);
    }

    public static ActivityTrajectoryPlanningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_trajectory_planning, root, attachToRoot);
    }

    public static ActivityTrajectoryPlanningBinding bind(View view) {
        // bind attaches to an already inflated view with the default component and casts the
        // result to this class.
        return (ActivityTrajectoryPlanningBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_trajectory_planning);
    }
}
