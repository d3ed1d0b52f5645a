/*
 * Typed entry point for the activity_special_permission layout, which has no view fields of its
 * own: inflate creates the views and binding through DataBindingUtil, and bind attaches a binding
 * to a view inflated elsewhere, using the default binding component.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySpecialPermissionBinding extends ViewDataBinding {
    protected ActivitySpecialPermissionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySpecialPermissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_special_permission, root, attachToRoot);
    }

    public static ActivitySpecialPermissionBinding bind(View view) {
        return (ActivitySpecialPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_special_permission);
    }
}
