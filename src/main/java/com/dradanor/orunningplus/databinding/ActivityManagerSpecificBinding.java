package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityManagerSpecificBinding extends ViewDataBinding {
    protected ActivityManagerSpecificBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityManagerSpecificBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_manager_specific, root, attachToRoot);
    }

    public static ActivityManagerSpecificBinding bind(View view) {
        return (ActivityManagerSpecificBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manager_specific);
    }
}
