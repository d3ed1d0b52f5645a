/*
 * Typed handle for the activity_running_setting layout, exposing no views as fields. inflate
 * builds the layout through DataBindingUtil, and bind wraps a view already inflated from it, using
 * the default binding component. Both return this abstract type, and its concrete class does the
 * work.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityRunningSettingBinding extends ViewDataBinding {
    protected ActivityRunningSettingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityRunningSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_running_setting, root, attachToRoot);
    }

    public static ActivityRunningSettingBinding bind(View view) {
        return (ActivityRunningSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_running_setting);
    }
}
