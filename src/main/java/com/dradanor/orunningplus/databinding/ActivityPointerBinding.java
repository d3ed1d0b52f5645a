/*
 * Binding base for the pointer layout, exposing no views or variables. It has only the static
 * helpers that inflate R.layout.activity_pointer or bind an existing view to it via
 * DataBindingUtil.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityPointerBinding extends ViewDataBinding {
    protected ActivityPointerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityPointerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_pointer, root, attachToRoot);
    }

    public static ActivityPointerBinding bind(View view) {
        // The cast is valid only for views inflated from activity_pointer with the default
        // component.
        return (ActivityPointerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pointer);
    }
}
