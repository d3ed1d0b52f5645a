/*
 * Binding base for the planning save-sport-type layout with no view fields. It only inflates
 * R.layout.activity_planning_save_sport_type or binds an existing view to it through
 * DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPlanningSaveSportTypeBinding extends ViewDataBinding {
    protected ActivityPlanningSaveSportTypeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityPlanningSaveSportTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_planning_save_sport_type, root, attachToRoot);
    }

    public static ActivityPlanningSaveSportTypeBinding bind(View view) {
        // Binds with the default DataBindingComponent; the cast works only for a view from this
        // layout.
        return (ActivityPlanningSaveSportTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_planning_save_sport_type);
    }
}
