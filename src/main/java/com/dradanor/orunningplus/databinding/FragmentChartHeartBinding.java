/*
 * Wraps the fragment_chart_heart layout in a binding with no view fields; inflate creates the
 * layout and bind attaches to an existing root, each through DataBindingUtil, after which only
 * getRoot gives access to views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartHeartBinding extends ViewDataBinding {
    protected FragmentChartHeartBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentChartHeartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_heart, root, attachToRoot);
    }

    /**
     * Relies on the default binding component to pick this layout's concrete class, so the cast
     * holds.
     */
    public static FragmentChartHeartBinding bind(View view) {
        return (FragmentChartHeartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_heart);
    }
}
