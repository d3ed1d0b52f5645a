package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityInitializeRunningBinding extends ViewDataBinding {
    public final android.view.View layoutLoading;
    public final android.view.View layoutContent;
    protected ActivityInitializeRunningBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.layoutLoading = root.findViewById(com.dradanor.orunningplus.R.id.layout_loading);
        this.layoutContent = root.findViewById(com.dradanor.orunningplus.R.id.layout_content);
    }

    public static ActivityInitializeRunningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_initialize_running, root, attachToRoot);
    }

    public static ActivityInitializeRunningBinding bind(View view) {
        return (ActivityInitializeRunningBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_initialize_running);
    }
}
