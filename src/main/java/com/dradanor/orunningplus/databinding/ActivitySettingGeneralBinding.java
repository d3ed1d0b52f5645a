/*
 * Typed handle for the activity_setting_general layout, exposing no views. inflate builds the
 * layout through DataBindingUtil, and bind attaches to a view already inflated from it with the
 * default component. Both return this abstract type, and the concrete subclass backs it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySettingGeneralBinding extends ViewDataBinding {
    protected ActivitySettingGeneralBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySettingGeneralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting_general, root, attachToRoot);
    }

    public static ActivitySettingGeneralBinding bind(View view) {
        return (ActivitySettingGeneralBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting_general);
    }
}
