/*
 * Binds the fragment_chart_altitude layout, which exposes no child views: only the root through
 * getRoot, plus inflate and bind, which go through DataBindingUtil to create the concrete
 * subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartAltitudeBinding extends ViewDataBinding {
    protected FragmentChartAltitudeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentChartAltitudeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_altitude, root, attachToRoot);
    }

    /**
     * Wraps an already inflated root of this layout using the default binding component.
     */
    public static FragmentChartAltitudeBinding bind(View view) {
        return (FragmentChartAltitudeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_altitude);
    }
}
