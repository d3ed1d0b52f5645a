package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityTaskNameEditBinding extends ViewDataBinding {
    protected ActivityTaskNameEditBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityTaskNameEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_task_name_edit, root, attachToRoot);
    }

    public static ActivityTaskNameEditBinding bind(View view) {
        return (ActivityTaskNameEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task_name_edit);
    }
}
