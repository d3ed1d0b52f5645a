/*
 * Typed access to the fragment_chart_limit_heart layout: the static inflate and bind methods
 * obtain the concrete binding from DataBindingUtil and return it as this abstract type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartLimitHeartBinding extends ViewDataBinding {
    protected FragmentChartLimitHeartBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot true the new view is added to root; otherwise root only provides layout
     * parameters.
     */
    public static FragmentChartLimitHeartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_limit_heart, root, attachToRoot);
    }

    /**
     * Wraps an already inflated view with the default component, then casts to this type.
     */
    public static FragmentChartLimitHeartBinding bind(View view) {
        return (FragmentChartLimitHeartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_limit_heart);
    }
}
