/*
 * Typed handle for the activity_settings_bt_call layout, with no view fields. inflate builds the
 * layout through DataBindingUtil, and bind wraps a view already inflated from it, using the
 * default component. Both return this abstract type, and its Impl subclass provides the behavior.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySettingsBtCallBinding extends ViewDataBinding {
    protected ActivitySettingsBtCallBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySettingsBtCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings_bt_call, root, attachToRoot);
    }

    public static ActivitySettingsBtCallBinding bind(View view) {
        return (ActivitySettingsBtCallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_bt_call);
    }
}
