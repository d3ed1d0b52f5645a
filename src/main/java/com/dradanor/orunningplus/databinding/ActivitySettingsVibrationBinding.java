/*
 * Abstract binding for activity_settings_vibration that declares no view fields. It forwards the
 * component, root view and local field count to ViewDataBinding. Its static inflate and bind
 * methods obtain the concrete binding through DataBindingUtil with this layout id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivitySettingsVibrationBinding extends ViewDataBinding {
    /**
     * The shown subclass passes zero as the local field count, so no observable fields are
     * registered.
     */
    protected ActivitySettingsVibrationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySettingsVibrationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_settings_vibration, root, attachToRoot);
    }

    public static ActivitySettingsVibrationBinding bind(View view) {
        return (ActivitySettingsVibrationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_settings_vibration);
    }
}
