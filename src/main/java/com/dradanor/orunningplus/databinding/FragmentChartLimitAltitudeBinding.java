/*
 * Binds the fragment_chart_limit_altitude layout without exposing any child view; the only access
 * is the root through getRoot, obtained from inflate or from bind on an existing root, both via
 * DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartLimitAltitudeBinding extends ViewDataBinding {
    protected FragmentChartLimitAltitudeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot true the layout joins root directly; with false root only lends layout
     * parameters.
     */
    public static FragmentChartLimitAltitudeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_limit_altitude, root, attachToRoot);
    }

    public static FragmentChartLimitAltitudeBinding bind(View view) {
        return (FragmentChartLimitAltitudeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_limit_altitude);
    }
}
