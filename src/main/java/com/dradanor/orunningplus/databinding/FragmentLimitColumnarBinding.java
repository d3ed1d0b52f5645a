/*
 * Abstract binding for the columnar layout with no view fields; inflate and bind hand the layout
 * id to DataBindingUtil, which creates or attaches the generated subclass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentLimitColumnarBinding extends ViewDataBinding {
    protected FragmentLimitColumnarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentLimitColumnarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_columnar, root, attachToRoot);
    }

    public static FragmentLimitColumnarBinding bind(View view) {
        // Uses the default DataBindingComponent, and the cast expects a view inflated from
        // fragment_limit_columnar.
        return (FragmentLimitColumnarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_columnar);
    }
}
