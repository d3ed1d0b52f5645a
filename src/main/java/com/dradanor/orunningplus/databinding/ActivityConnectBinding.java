package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityConnectBinding extends ViewDataBinding {
    protected ActivityConnectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityConnectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_connect, root, attachToRoot);
    }

    public static ActivityConnectBinding bind(View view) {
        return (ActivityConnectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_connect);
    }
}
