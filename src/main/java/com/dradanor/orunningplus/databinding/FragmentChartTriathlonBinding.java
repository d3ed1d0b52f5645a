/*
 * Typed access to the fragment_chart_triathlon layout: static inflate and bind obtain the concrete
 * binding from DataBindingUtil and return it under this abstract type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartTriathlonBinding extends ViewDataBinding {
    protected FragmentChartTriathlonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * If attachToRoot is true the inflated view is added to root; otherwise root only provides
     * layout parameters.
     */
    public static FragmentChartTriathlonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_triathlon, root, attachToRoot);
    }

    /**
     * Binds a view that is already inflated, using the default component, and casts to this type.
     */
    public static FragmentChartTriathlonBinding bind(View view) {
        return (FragmentChartTriathlonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_triathlon);
    }
}
