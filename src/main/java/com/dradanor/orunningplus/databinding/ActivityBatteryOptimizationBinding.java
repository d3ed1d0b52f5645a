/*
 * Base binding for activity_battery_optimization that keeps no view references; the static inflate
 * and bind methods create or attach the binding through DataBindingUtil under that layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityBatteryOptimizationBinding extends ViewDataBinding {
    protected ActivityBatteryOptimizationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityBatteryOptimizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root as a child.
        return DataBindingUtil.inflate(inflater, R.layout.activity_battery_optimization, root, attachToRoot);
    }

    public static ActivityBatteryOptimizationBinding bind(View view) {
        return (ActivityBatteryOptimizationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_battery_optimization);
    }
}
