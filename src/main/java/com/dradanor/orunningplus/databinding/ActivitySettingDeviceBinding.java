/*
 * Typed handle for the activity_setting_device layout, with no view fields of its own. Callers
 * either inflate the layout through DataBindingUtil or wrap a view already inflated from it using
 * the default component. Either way they get this abstract type back, backed by its Impl.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySettingDeviceBinding extends ViewDataBinding {
    protected ActivitySettingDeviceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySettingDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting_device, root, attachToRoot);
    }

    public static ActivitySettingDeviceBinding bind(View view) {
        return (ActivitySettingDeviceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting_device);
    }
}
