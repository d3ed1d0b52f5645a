/*
 * Typed handle for the activity_settings_application layout, with no view fields in this base
 * type. inflate creates the layout through DataBindingUtil, and bind wraps a view already inflated
 * from it, using the default component. Both return this abstract type, and its Impl subclass does
 * the work.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySettingsApplicationBinding extends ViewDataBinding {
    protected ActivitySettingsApplicationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySettingsApplicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings_application, root, attachToRoot);
    }

    public static ActivitySettingsApplicationBinding bind(View view) {
        return (ActivitySettingsApplicationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_application);
    }
}
