package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityAwardSettingBinding extends ViewDataBinding {
    protected ActivityAwardSettingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityAwardSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_award_setting, root, attachToRoot);
    }

    public static ActivityAwardSettingBinding bind(View view) {
        return (ActivityAwardSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_award_setting);
    }
}
