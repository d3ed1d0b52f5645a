/*
 * Base binding for the activity_first_pointer layout, which exposes no view fields. inflate and
 * bind create instances through DataBindingUtil, and bind uses the default component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityFirstPointerBinding extends ViewDataBinding {
    protected ActivityFirstPointerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityFirstPointerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_first_pointer, root, attachToRoot);
    }

    public static ActivityFirstPointerBinding bind(View view) {
        return (ActivityFirstPointerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_first_pointer);
    }
}
