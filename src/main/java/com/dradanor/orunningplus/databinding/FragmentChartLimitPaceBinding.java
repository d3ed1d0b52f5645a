/*
 * Typed access to the fragment_chart_limit_pace layout: static inflate and bind get the concrete
 * binding from DataBindingUtil and return it under this abstract type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartLimitPaceBinding extends ViewDataBinding {
    protected FragmentChartLimitPaceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    public static FragmentChartLimitPaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_limit_pace, root, attachToRoot);
    }

    /**
     * Binds an already inflated view with the default component and casts the result to this type.
     */
    public static FragmentChartLimitPaceBinding bind(View view) {
        return (FragmentChartLimitPaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_limit_pace);
    }
}
