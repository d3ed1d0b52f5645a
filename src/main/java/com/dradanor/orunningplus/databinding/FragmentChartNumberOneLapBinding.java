/*
 * Typed access to the fragment_chart_number_one_lap layout: static inflate and bind fetch the
 * concrete binding from DataBindingUtil and return it under this abstract type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartNumberOneLapBinding extends ViewDataBinding {
    protected FragmentChartNumberOneLapBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * attachToRoot true adds the new view to root; false keeps it detached and uses root only for
     * layout parameters.
     */
    public static FragmentChartNumberOneLapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_number_one_lap, root, attachToRoot);
    }

    /**
     * Binds an already inflated view with the default component and casts to this type.
     */
    public static FragmentChartNumberOneLapBinding bind(View view) {
        return (FragmentChartNumberOneLapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_number_one_lap);
    }
}
