/*
 * Base type for the save-track-point layout binding; it declares no view fields and only offers
 * inflate and bind through DataBindingUtil with the activity_automatic_planning_save_track_point
 * layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAutomaticPlanningSaveTrackPointBinding extends ViewDataBinding {
    protected ActivityAutomaticPlanningSaveTrackPointBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount sizes the table of observed fields, and the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAutomaticPlanningSaveTrackPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_automatic_planning_save_track_point, root, attachToRoot);
    }

    public static ActivityAutomaticPlanningSaveTrackPointBinding bind(View view) {
        return (ActivityAutomaticPlanningSaveTrackPointBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_automatic_planning_save_track_point);
    }
}
