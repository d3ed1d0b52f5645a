/*
 * Typed access to the fragment_chart_stride layout, where static inflate and bind take the
 * concrete binding from DataBindingUtil and return it as this abstract type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartStrideBinding extends ViewDataBinding {
    protected FragmentChartStrideBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot true the new view goes into root; with false, root supplies only layout
     * parameters.
     */
    public static FragmentChartStrideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_stride, root, attachToRoot);
    }

    /**
     * Wraps an already inflated view using the default component, then casts to this type.
     */
    public static FragmentChartStrideBinding bind(View view) {
        return (FragmentChartStrideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_stride);
    }
}
