/*
 * Abstract data-binding base for layout_dial_design_page that declares no views or variables;
 * DataBindingUtil supplies the binding class registered for this layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class LayoutDialDesignPageBinding extends ViewDataBinding {
    protected LayoutDialDesignPageBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount passes through to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
    }

    public static LayoutDialDesignPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_dial_design_page, root, attachToRoot);
    }

    public static LayoutDialDesignPageBinding bind(View view) {
        return (LayoutDialDesignPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_dial_design_page);
    }
}
