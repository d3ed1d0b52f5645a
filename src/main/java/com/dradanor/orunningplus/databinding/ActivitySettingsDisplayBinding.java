/*
 * Binds the activity_settings_display layout to typed code: inflate builds a new view tree from
 * that layout resource, and bind attaches to a view tree that already exists. Both go through
 * DataBindingUtil with this layout id. No view fields are declared, so callers get only the base
 * ViewDataBinding behavior, such as the root view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySettingsDisplayBinding extends ViewDataBinding {
    protected ActivitySettingsDisplayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySettingsDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings_display, root, attachToRoot);
    }

    public static ActivitySettingsDisplayBinding bind(View view) {
        return (ActivitySettingsDisplayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_display);
    }
}
