/*
 * Base type for the save-track layout binding. Unlike the bindings that receive views from a
 * mapped array, it finds the track-name EditText and the save TextView itself by calling
 * findViewById on the root. inflate and bind go through DataBindingUtil with the
 * activity_automatic_planning_save_track layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAutomaticPlanningSaveTrackBinding extends ViewDataBinding {
    public final android.widget.EditText etTrackName;
    public final android.widget.TextView tvSave;

    protected ActivityAutomaticPlanningSaveTrackBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById returns null when the root has no view with this id, so either field may be
        // null.
        this.etTrackName = root.findViewById(R.id.et_track_name);
        this.tvSave = root.findViewById(R.id.tv_save);
    }

    public static ActivityAutomaticPlanningSaveTrackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_automatic_planning_save_track, root, attachToRoot);
    }

    public static ActivityAutomaticPlanningSaveTrackBinding bind(View view) {
        return (ActivityAutomaticPlanningSaveTrackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_automatic_planning_save_track);
    }
}
