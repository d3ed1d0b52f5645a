/*
 * Typed access to the fragment_chart_limit_cadence layout: inflate and bind both go through
 * DataBindingUtil and hand back the concrete binding under this abstract type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentChartLimitCadenceBinding extends ViewDataBinding {
    protected FragmentChartLimitCadenceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot true the inflated view is added to root; when it is false, root only
     * supplies layout parameters.
     */
    public static FragmentChartLimitCadenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_chart_limit_cadence, root, attachToRoot);
    }

    /**
     * Binds a view that is already inflated, using the default binding component, and casts the
     * result to this type.
     */
    public static FragmentChartLimitCadenceBinding bind(View view) {
        return (FragmentChartLimitCadenceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chart_limit_cadence);
    }
}
