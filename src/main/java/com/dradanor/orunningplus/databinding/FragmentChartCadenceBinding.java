/*
 * Gives typed access to the fragment_chart_cadence layout, whose binding holds no child view
 * fields; callers work with getRoot after calling inflate, or bind on an existing root, both of
 * which delegate to DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartCadenceBinding extends ViewDataBinding {
    protected FragmentChartCadenceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * attachToRoot false leaves adding the view to the caller; root then only supplies layout
     * parameters.
     */
    public static FragmentChartCadenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_cadence, root, attachToRoot);
    }

    public static FragmentChartCadenceBinding bind(View view) {
        return (FragmentChartCadenceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_cadence);
    }
}
