package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentLimitSettingsBinding extends ViewDataBinding {
    public final TextView ivKnown;

    protected FragmentLimitSettingsBinding(Object bindingComponent, View root, int localFieldCount, TextView ivKnown) {
        super(bindingComponent, root, localFieldCount);
        this.ivKnown = ivKnown;
    }

    public static FragmentLimitSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_limit_settings, root, attachToRoot);
    }

    public static FragmentLimitSettingsBinding bind(View view) {
        return (FragmentLimitSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_limit_settings);
    }
}
