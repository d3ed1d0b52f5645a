/*
 * Binding base for the activity_automatic_data_sharing layout, with no view fields. It provides
 * the constructor for a concrete subclass and static inflate and bind methods that delegate to
 * DataBindingUtil with the default component, returning the subclass registered for that layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAutomaticDataSharingBinding extends ViewDataBinding {
    protected ActivityAutomaticDataSharingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAutomaticDataSharingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_automatic_data_sharing, root, attachToRoot);
    }

    public static ActivityAutomaticDataSharingBinding bind(View view) {
        return (ActivityAutomaticDataSharingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_automatic_data_sharing);
    }
}
