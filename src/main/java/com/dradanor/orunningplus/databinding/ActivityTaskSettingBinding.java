package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityTaskSettingBinding extends ViewDataBinding {
    public final android.widget.TextView startTimeText;

    protected ActivityTaskSettingBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView startTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.startTimeText = startTimeText;
    }

    public static ActivityTaskSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_task_setting, root, attachToRoot);
    }

    public static ActivityTaskSettingBinding bind(View view) {
        return (ActivityTaskSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task_setting);
    }
}
