/*
 * Typed access to the fragment_chart_pace layout: static inflate and bind get the concrete binding
 * from DataBindingUtil and return it as this abstract type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartPaceBinding extends ViewDataBinding {
    protected FragmentChartPaceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * attachToRoot true attaches the inflated view to root; false uses root only for layout
     * parameters.
     */
    public static FragmentChartPaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_pace, root, attachToRoot);
    }

    /**
     * Binds an already inflated view through the default component and casts the result to this
     * type.
     */
    public static FragmentChartPaceBinding bind(View view) {
        return (FragmentChartPaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_pace);
    }
}
