package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ViewMotionSettingsVoiceBinding extends ViewDataBinding {
    protected ViewMotionSettingsVoiceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ViewMotionSettingsVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_motion_settings_voice, root, attachToRoot);
    }

    public static ViewMotionSettingsVoiceBinding bind(View view) {
        return (ViewMotionSettingsVoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_motion_settings_voice);
    }
}
