package com.dradanor.orunningplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.R;

public abstract class ActivityHealthConnectBinding extends ViewDataBinding {
    protected ActivityHealthConnectBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityHealthConnectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_health_connect, root, attachToRoot);
    }

    public static ActivityHealthConnectBinding bind(View view) {
        return (ActivityHealthConnectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_health_connect);
    }
}
