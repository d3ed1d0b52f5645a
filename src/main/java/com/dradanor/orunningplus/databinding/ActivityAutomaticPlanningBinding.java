/*
 * Base type for the automatic planning layout binding; it declares no view fields and only
 * supplies inflate and bind, which both resolve through DataBindingUtil with the
 * activity_automatic_planning layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAutomaticPlanningBinding extends ViewDataBinding {
    /**
     * localFieldCount sizes the library's table of observed fields, and the subclass passes 0.
     */
    protected ActivityAutomaticPlanningBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAutomaticPlanningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_automatic_planning, root, attachToRoot);
    }

    public static ActivityAutomaticPlanningBinding bind(View view) {
        return (ActivityAutomaticPlanningBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_automatic_planning);
    }
}
