package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class FragmentSettingPatriarchBinding extends ViewDataBinding {
    protected FragmentSettingPatriarchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentSettingPatriarchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting_patriarch, root, attachToRoot);
    }

    public static FragmentSettingPatriarchBinding bind(View view) {
        return (FragmentSettingPatriarchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_setting_patriarch);
    }
}
