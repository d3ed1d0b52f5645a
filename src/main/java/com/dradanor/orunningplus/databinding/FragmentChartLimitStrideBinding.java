/*
 * Typed access to the fragment_chart_limit_stride layout: static inflate and bind obtain the
 * concrete binding from DataBindingUtil and return it as this abstract type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartLimitStrideBinding extends ViewDataBinding {
    protected FragmentChartLimitStrideBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * If attachToRoot is true the inflated view is added to root; if false, root only supplies
     * layout parameters.
     */
    public static FragmentChartLimitStrideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_limit_stride, root, attachToRoot);
    }

    /**
     * Wraps a view that is already inflated, using the default component, and casts to this type.
     */
    public static FragmentChartLimitStrideBinding bind(View view) {
        return (FragmentChartLimitStrideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_limit_stride);
    }
}
