/*
 * Binding base for the activity_app_date_export layout, with no view fields. The static inflate
 * and bind methods hand the work to DataBindingUtil with the default component, which returns the
 * concrete subclass registered for that layout.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAppDateExportBinding extends ViewDataBinding {
    protected ActivityAppDateExportBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAppDateExportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_app_date_export, root, attachToRoot);
    }

    public static ActivityAppDateExportBinding bind(View view) {
        return (ActivityAppDateExportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_app_date_export);
    }
}
