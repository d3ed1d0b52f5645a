/*
 * Gives typed access to views of activity_trajectory_manual_planning. The progress bar comes in as
 * a constructor argument, while the four text views are looked up by id under root. inflate and
 * bind return the library-created binding for the layout.
 */
package com.dradanor.orunningplus.databinding;

import android.widget.ProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityTrajectoryManualPlanningBinding extends ViewDataBinding {
    public final android.widget.TextView tvLatitude;
    public final android.widget.TextView tvLongitude;
    public final ProgressBar progressBar;
    public final android.widget.TextView tvAddPoint;
    public final android.widget.TextView tvSaveTrack;

    /**
     * findViewById returns null for any id not under root, so the text fields can be null, while
     * progressBar holds whatever the caller passed.
     */
    protected ActivityTrajectoryManualPlanningBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.tvLatitude = root.findViewById(R.id.tv_latitude);
        this.tvLongitude = root.findViewById(R.id.tv_longitude);
        this.tvAddPoint = root.findViewById(R.id.tv_add_point);
        this.tvSaveTrack = root.findViewById(R.id.tv_save_track);
        this.progressBar = progressBar;
    }

    /**
     * Inflates the layout, attaching to root only if attachToRoot is true.
     */
    public static ActivityTrajectoryManualPlanningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_trajectory_manual_planning, root, attachToRoot);
    }

    public static ActivityTrajectoryManualPlanningBinding bind(View view) {
        return (ActivityTrajectoryManualPlanningBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_trajectory_manual_planning);
    }
}
