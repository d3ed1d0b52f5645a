/*
 * Typed access to the fragment_chart_limit_triathlon layout, with static inflate and bind methods
 * that take the concrete binding from DataBindingUtil and return it as this abstract type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartLimitTriathlonBinding extends ViewDataBinding {
    protected FragmentChartLimitTriathlonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot true the inflated view is attached to root; with false, root only gives
     * layout parameters.
     */
    public static FragmentChartLimitTriathlonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_limit_triathlon, root, attachToRoot);
    }

    /**
     * Binds an already inflated view through the default component and casts the result to this
     * type.
     */
    public static FragmentChartLimitTriathlonBinding bind(View view) {
        return (FragmentChartLimitTriathlonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_limit_triathlon);
    }
}
