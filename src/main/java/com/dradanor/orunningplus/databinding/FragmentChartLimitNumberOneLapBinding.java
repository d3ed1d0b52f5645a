/*
 * Typed access to the fragment_chart_limit_number_one_lap layout, whose static inflate and bind
 * methods get the concrete binding from DataBindingUtil and return it as this abstract type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartLimitNumberOneLapBinding extends ViewDataBinding {
    protected FragmentChartLimitNumberOneLapBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * When attachToRoot is true the inflated view joins root; when false, root is used only for
     * layout parameters.
     */
    public static FragmentChartLimitNumberOneLapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_limit_number_one_lap, root, attachToRoot);
    }

    /**
     * Binds an already inflated view through the default component and casts the result to this
     * type.
     */
    public static FragmentChartLimitNumberOneLapBinding bind(View view) {
        return (FragmentChartLimitNumberOneLapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_limit_number_one_lap);
    }
}
